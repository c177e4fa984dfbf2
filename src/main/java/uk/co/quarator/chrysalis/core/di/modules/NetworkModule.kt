package uk.co.quarator.chrysalis.core.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import java.io.File
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtils
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtilsM
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.bbchttpclient.okclient.OkHttpClientBuilder
import uk.co.quarator.httpclient.useragent.UserAgent

/**
 * The HTTP clients of the core graph: the response cache in the app's cache folder, the user
 * agent, the callback client on the shared OkHttp client, the uncached client that reports
 * telemetry, and the network state the clients read.
 */
@Module
object NetworkModule {

    private const val PRODUCT_NAME = "ExampleApp"
    private const val CACHE_DIRECTORY = "http_cache"
    private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024

    @Provides
    fun providesCacheFile(context: Context): File = File(context.cacheDir, CACHE_DIRECTORY)

    @Provides
    fun providesCache(file: File): Cache = Cache(file, CACHE_SIZE_BYTES)

    @Provides
    fun provideUserAgent(appInfo: AppInfo): UserAgent = UserAgent(PRODUCT_NAME, appInfo.versionName)

    @Provides
    fun provideBBCHttpClient(context: Context, okHttpClient: OkHttpClient): BBCHttpClient =
        OkHttpClientBuilder(context, okHttpClient).build()

    /**
     * The shared client without its response cache, with the telemetry [interceptor] added.
     */
    @Provides
    fun provideNoCacheTelemetryClient(okHttpClient: OkHttpClient, interceptor: Interceptor): OkHttpClient =
        okHttpClient.newBuilder().cache(null).addInterceptor(interceptor).build()

    @Provides
    internal fun provideNetworkManager(networkUtilsM: NetworkUtilsM): NetworkUtils = networkUtilsM
}
