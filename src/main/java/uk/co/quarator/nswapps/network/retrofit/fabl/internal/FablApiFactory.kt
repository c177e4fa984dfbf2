/*
 * Assembles a Retrofit instance for each API from a fresh builder, with the envelope converter
 * registered before the JSON converter factory.
 */
package uk.co.quarator.nswapps.network.retrofit.fabl.internal

import retrofit2.Converter
import retrofit2.Retrofit

@PublishedApi
internal class FablApiFactory(
    private val fablApiCreator: () -> Retrofit.Builder,
    private val retrofitJsonIntegration: Converter.Factory
) {

    inline fun <reified RetrofitInterfaceClass, reified FablEnvelopeContents> create(): RetrofitInterfaceClass =
        createBaseApi(
            FablEnvelopeConverter.create<RetrofitInterfaceClass, FablEnvelopeContents>()
        ).create(RetrofitInterfaceClass::class.java)

    @PublishedApi
    internal fun createBaseApi(converter: FablEnvelopeConverter<*>): Retrofit =
        fablApiCreator()
            .addConverterFactory(converter)
            .addConverterFactory(retrofitJsonIntegration)
            .build()
}
