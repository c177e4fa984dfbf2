package uk.co.quarator.httpclient.bbchttpclient.okclient;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.httpclient.bbchttpclient.CookieStorage;
import uk.co.quarator.httpclient.request.BBCHttpRequestDecorator;
import uk.co.quarator.httpclient.threading.Worker;
import uk.co.quarator.httpclient.useragent.UserAgent;

/**
 * Builds a {@link BBCHttpClient} on OkHttp. Cookies go to the WebView cookie store unless another
 * storage is given; callbacks run on the main thread; a request gets 30 seconds unless it sets
 * its own timeout; the User-Agent names the app's package and version.
 */
public class OkHttpClientBuilder {

    private static final long DEFAULT_TIMEOUT_MILLIS = 30_000;
    /** 10 MiB of disk for the response cache when a cache directory is given. */
    private static final long CACHE_SIZE_BYTES = 10 * 1024 * 1024;

    private final Context context;
    private final OkHttpClient okHttpClient;
    private CookieStorage cookieStorage;
    private File cacheDirectory;

    public OkHttpClientBuilder(Context context) {
        this(context, new OkHttpClient());
    }

    public OkHttpClientBuilder(Context context, OkHttpClient okHttpClient) {
        this.context = context;
        this.okHttpClient = okHttpClient;
    }

    public OkHttpClientBuilder withCookieStorage(CookieStorage cookieStorage) {
        this.cookieStorage = cookieStorage;
        return this;
    }

    public OkHttpClientBuilder withCacheDirectory(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
        return this;
    }

    public BBCHttpClient build() {
        CookieStorage storage = cookieStorage != null ? cookieStorage : new AndroidWebKitCookieStorage(context);
        OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder().cookieJar(new BBCHttpCookieJar(storage));
        if (cacheDirectory != null) {
            clientBuilder.cache(new Cache(cacheDirectory, CACHE_SIZE_BYTES));
        }
        final Handler mainThread = new Handler(Looper.getMainLooper());
        Worker mainThreadWorker = new Worker() {
            @Override
            public void execute(Runnable runnable) {
                mainThread.post(runnable);
            }
        };
        return new OKClientNetworking(clientBuilder.build(), appUserAgent(), new ArrayList<BBCHttpRequestDecorator>(),
                mainThreadWorker, mainThreadWorker, DEFAULT_TIMEOUT_MILLIS, null);
    }

    private UserAgent appUserAgent() {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        return new UserAgent(context.getPackageName(), version != null ? version : "0");
    }
}
