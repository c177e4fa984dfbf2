/*
 * Provides the app's HTTP stack: one shared OkHttpClientFactory, whose disk cache sits in a core
 * subdirectory and whose offline check asks CommonNetworkUtil, and one shared BBCHttpClient built
 * on a client from that factory but given its own cache directory.
 */
package bbc.mobile.news.v3.common.net;

import android.content.Context;

import bbc.mobile.news.v3.common.R;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.httpclient.bbchttpclient.okclient.OkHttpClientBuilder;
import uk.co.quarator.rubik.common.CommonNetworkUtil;

@dagger.Module
public abstract class DownloadManagerModule {

    @Provides
    @Singleton
    static OkHttpClientFactory provideOkHttpClientFactory(
            Context context, CommonNetworkUtil networkUtil) {
        return new OkHttpClientFactory(
                context, context.getString(R.string.http_cache_subdirectory_core), networkUtil::isNetworkUsable);
    }

    @Provides
    @Singleton
    static BBCHttpClient provideBBCHttpClient(Context context, OkHttpClientFactory factory) {
        // This directory is named by a different string resource than the factory's cache, which
        // keeps the two caches apart.
        File subPath = new File(context.getCacheDir(),
                context.getString(R.string.http_cache_subdirectory_bbc_shared));
        return new OkHttpClientBuilder(context,
                factory.newClientBuilder().build()).withCacheDirectory(subPath).build();
    }
}
