/*
 * Builds Retrofit implementations of interfaces whose JSON responses arrive wrapped in a FABL
 * envelope. Each call to createModuleNetworkApiOnFabl asks FablApiFactory for a Retrofit instance
 * built from a fresh builder. That instance puts an envelope converter for the requested contents
 * type ahead of the shared JSON converter factory.
 */
package uk.co.quarator.nswapps.network.retrofit.fabl

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import uk.co.quarator.nswapps.network.retrofit.fabl.internal.FablApiFactory
import uk.co.quarator.nswapps.network.retrofit.fabl.internal.FablEnvelopeConverter

class FablRetrofitNetworkApiProvider(
    jsonParser: Json,
    okHttpClient: OkHttpClient
) {

    /**
     * This is a lambda rather than a single builder, so each created API starts from a new builder
     * and converters added for one API do not pile up on the next.
     */
    private val retrofitBuilderProvider =
        { createRetrofitBuilder(okHttpClient) }

    private val converterFactory =
        jsonParser.asConverterFactory(
            "application/json; charset=UTF8".toMediaType()
        )

    @PublishedApi
    internal val fablApiFactory = FablApiFactory(
        retrofitBuilderProvider,
        converterFactory
    )

    inline fun <reified RetrofitInterfaceClass, reified FablEnvelopeContents> createModuleNetworkApiOnFabl(): RetrofitInterfaceClass =
        fablApiFactory.createBaseApi(
            FablEnvelopeConverter.create<RetrofitInterfaceClass, FablEnvelopeContents>()
        ).create(RetrofitInterfaceClass::class.java)

    companion object {
        private fun createRetrofitBuilder(client: OkHttpClient): Retrofit.Builder {
            return Retrofit.Builder()
                .baseUrl("https://localhost")
                .client(client)
        }
    }
}
