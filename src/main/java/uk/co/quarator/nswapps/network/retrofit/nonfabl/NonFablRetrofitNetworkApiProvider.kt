package uk.co.quarator.nswapps.network.retrofit.nonfabl

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/*
    Used to build a [Retrofit] instance that is capable of returning Retrofit Network
    interfaces implementations.

    The JSON Serialization framework and OkHttp are provided by the caller.
 */
class NonFablRetrofitNetworkApiProvider(
        jsonParser: Json,
        okHttpClient: OkHttpClient
) {

    private fun createRetrofitBuilder(
            okHttpClient: OkHttpClient
    ) =
            Retrofit.Builder()
                // Placeholder base URL required by Retrofit
                .baseUrl("https://localhost")
                .client(okHttpClient)
                .addConverterFactory(converterFactory)

    /**
     * Create a Retrofit Builder for interfaces that fetch data from the "Non FABL infrastructure".
     */
    @PublishedApi
    internal val nonFablBuilderProvider: () -> Retrofit.Builder = { createRetrofitBuilder(okHttpClient) }

    /**
     * The builder lambda reads this only when invoked, after construction, so declaring it below
     * nonFablBuilderProvider still leaves it set in time.
     */
    private val converterFactory: Converter.Factory =
        jsonParser.asConverterFactory("application/json; charset=UTF8".toMediaType())

    inline fun <reified RetrofitInterface> createModuleNetworkApiOnNonFablInfra(): RetrofitInterface
        = nonFablBuilderProvider.invoke().build().create(RetrofitInterface::class.java)
}
