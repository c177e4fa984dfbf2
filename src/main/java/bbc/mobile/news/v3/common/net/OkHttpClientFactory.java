/*
 * Builds OkHttp clients that share one base client's disk cache, connection pool and timeouts.
 * Each client gets the same three application interceptors in a fixed order: set the User-Agent,
 * force cache-only reads while offline, then repeat the request while the server answers 202. The
 * constructor builds the base client and the interceptor list once. newClientBuilder copies the
 * base client into a fresh builder on each call, so callers can adjust the builder without
 * changing the base client.
 */
package bbc.mobile.news.v3.common.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientFactory implements OkHttpClientProvider {

    private final OkHttpClient baseClient;
    private final List<Interceptor> interceptors;

    public OkHttpClientFactory(Context context, String httpCacheSubdirectory, IsConnected isConnected) {
        this.baseClient = buildBaseClient(context, httpCacheSubdirectory);
        this.interceptors = buildInterceptors(context, isConnected);
    }

    public OkHttpClient.Builder newClientBuilder() {
        OkHttpClient.Builder clientBuilder = baseClient.newBuilder();

        // The builder's interceptor list is reset before the shared interceptors are added, so it
        // holds exactly these three, in order, with no duplicates.
        if(!clientBuilder.interceptors().isEmpty()) {
            clientBuilder.interceptors().clear();
        }
        clientBuilder.interceptors().addAll(interceptors);

        return clientBuilder;
    }

    private OkHttpClient buildBaseClient(Context context, String httpCacheSubdirectory) {
        File cacheDir = new File(context.getCacheDir(), httpCacheSubdirectory);
        // 100 * 1024 * 1024 = 104,857,600 bytes, a 100 MiB limit on the disk cache.
        Cache cache = new Cache(cacheDir, 100 * 1024 * 1024);
        // Keeps up to 10 idle connections and closes each one after 5 minutes without use.
        ConnectionPool connectionPool = new ConnectionPool(10, 5, TimeUnit.MINUTES);

        return new OkHttpClient.Builder()
                .cache(cache)
                .connectionPool(connectionPool)
                .connectTimeout(12, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    private List<Interceptor> buildInterceptors(Context context, IsConnected isConnected) {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new UserAgentInterceptor(context));
        interceptors.add(new NetworkDropInterceptor(isConnected));
        interceptors.add(new RetryIfNotReadyInterceptor());

        return interceptors;
    }

    private static class NetworkDropInterceptor implements Interceptor {

        private final IsConnected isConnected;

        NetworkDropInterceptor(IsConnected isConnected) {
            this.isConnected = isConnected;
        }

        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            // When offline, FORCE_CACHE makes OkHttp answer only from the cache; a response that
            // is not cached comes back as a 504 error instead of going to the network.
            if (!isConnected.isConnected()) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            return chain.proceed(request);
        }
    }

    private static class UserAgentInterceptor implements Interceptor {

        @NonNull
        private final String userAgent;

        UserAgentInterceptor(Context context) {
            this.userAgent = buildUserAgent(context);
        }

        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            return chain.proceed(
                    chain.request().newBuilder()
                            .header("User-Agent", userAgent)
                            .build());
        }

        private String buildUserAgent(Context context) {
            String userAgent = "Headlines Android";
            try {
                // For example, versionName 5.1, model Pixel 7 and release 14 give Headlines/5.1
                // (Pixel 7; Android 14).
                userAgent = String.format(
                        "Headlines/%s (%s; Android %s)",
                        context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName,
                        Build.MODEL,
                        Build.VERSION.RELEASE);
            } catch (PackageManager.NameNotFoundException e) {
                // falls back to the generic user agent
            }
            return userAgent;
        }
    }

    static class RetryIfNotReadyInterceptor implements Interceptor {

        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);

            // At most 5 calls in total: the first, plus up to 4 repeats while response.code() stays
            // 202.
            int tryCount = 1;
            while (response.code() == 202 && tryCount < 5) {
                try {
                    // Waits for the number of seconds given in the response's max-age header
                    // before asking again; an interrupt stops the retries and returns the latest
                    // 202 response.
                    Thread.sleep(retryDelayMillis(response));
                } catch (InterruptedException e) {
                    break;
                }

                // The 202 response is closed before it is replaced, so its connection can be
                // released.
                response.close();
                response = chain.proceed(request);
                tryCount++;
            }

            return response;
        }

        private long retryDelayMillis(Response response) {
            // A missing header counts as 1, so the wait is 1000 ms, and max-age 3 gives 3000 ms. A
            // value that is not an integer makes Integer.valueOf throw NumberFormatException out
            // of intercept.
            return TimeUnit.SECONDS.toMillis(Integer.valueOf(response.header("max-age", "1")));
        }
    }

    public interface IsConnected {

        /**
         * DownloadManagerModule supplies this as networkUtil::isNetworkUsable; a false result
         * switches requests to cache-only.
         */
        boolean isConnected();
    }
}
