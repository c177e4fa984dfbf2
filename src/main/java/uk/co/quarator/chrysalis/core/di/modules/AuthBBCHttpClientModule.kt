package uk.co.quarator.chrysalis.core.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.bbchttpclient.okclient.OkHttpClientBuilder

/**
 * The callback client of the signed-in requests, on the shared OkHttp client; it keeps its cookies
 * (the sign-in ones among them) in the web views' cookie store.
 */
@Module
object AuthBBCHttpClientModule {

    @Provides
    fun provideBBCHttpClient(context: Context, okHttpClient: OkHttpClient): BBCHttpClient =
        OkHttpClientBuilder(context, okHttpClient).build()
}
