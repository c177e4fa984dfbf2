/*
 * Retrofit converter factory that unwraps FABL envelopes. For each response it asks the next
 * converter factory to parse the body as FablEnvelope of the contents type, and returns a
 * converter that yields only the data field. Before each conversion, that converter checks that
 * the contents type fixed at creation is a subtype of the type the interface method declared, and
 * throws if it is not.
 */
package uk.co.quarator.nswapps.network.retrofit.fabl.internal

import java.io.IOException
import java.lang.reflect.Type
import kotlin.jvm.Throws
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.full.createType
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class FablEnvelopeConverter<FablEnvelopeContents>(
    private val parentRetrofitApi: KClass<*>,
    private val envelopedType: KType
) : Converter.Factory() {

    @OptIn(ExperimentalStdlibApi::class)
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // nextResponseBodyConverter starts after this factory, so the JSON factory added later
        // parses the body as FablEnvelope parameterised by envelopedType rather than by the
        // method's own type.
        val delegate =
            retrofit.nextResponseBodyConverter<FablEnvelope<FablEnvelopeContents>>(
                this,
                FablEnvelope::class.createType(listOf(KTypeProjection.invariant(envelopedType))).javaType,
                annotations
            )
        // This factory never returns null, so it claims every response body type; a type mismatch
        // surfaces only when convert runs the validator.
        return FablBodyConverter(
            delegate, ConverterTypeValidator(
                type,
                envelopedType.javaType,
                parentRetrofitApi
            )
        )
    }

    companion object {
        /**
         * Reified parameters capture the interface class, which is used in error messages, and the
         * full contents type including its generic arguments, through typeOf.
         */
        inline fun <reified RetrofitInterface, reified FablEnvelopeContents> create(): FablEnvelopeConverter<FablEnvelopeContents> =
            FablEnvelopeConverter(
                RetrofitInterface::class,
                typeOf<FablEnvelopeContents>()
            )
    }

    internal class ConverterTypeValidator(
        private val receivingType: Type,
        private val expectedType: Type,
        private val parentRetrofitApi: KClass<*>
    ) {
        @Throws(IllegalArgumentException::class)
        fun validateOrThrow() {
            // This passes when the type given at creation is a subtype of the method's declared
            // body type, so List<Story> passes against a method declaring Any. Converted Java
            // types are always non-null.
            if (JavaTypeToKTypeConversion.convert(expectedType)
                    .isSubtypeOf(JavaTypeToKTypeConversion.convert(receivingType))
            ) {
                return
            }

            throw IllegalArgumentException(
                """Unexpected FABL data type!

This is the FABL envelope handler (${FablEnvelopeConverter::class.simpleName}) for ${parentRetrofitApi.simpleName}.

You created this API to handle datatype $expectedType but we received $receivingType.

Check the type parameter where you created the API against what the Retrofit interface method(s) on ${parentRetrofitApi.simpleName} actually provide."""
            )
        }

    }

    internal class FablBodyConverter<T>(
        private val delegate: Converter<ResponseBody, FablEnvelope<T>>?,
        private val typeValidator: ConverterTypeValidator
    ) : Converter<ResponseBody, T> {

        @Throws(IOException::class)
        override fun convert(value: ResponseBody): T? {
            typeValidator.validateOrThrow()
            // A null delegate or a null parsed envelope gives null; otherwise only the payload
            // under data is returned.
            return delegate?.convert(value)?.data
        }

    }
}
