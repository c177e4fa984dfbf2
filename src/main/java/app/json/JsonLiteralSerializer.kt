/*
 * Converts JSON literals to and from a serialization stream. Decoding reads one whole JSON element
 * and accepts it only if it is a literal. Encoding picks an encoder primitive from the literal's
 * quoting and content. The descriptor declares a string primitive.
 */
package app.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.c
import kotlinx.serialization.json.internal.JsonDecodingException

public object JsonLiteralSerializer : KSerializer<JsonLiteral> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonLiteral {
        // The decoder must belong to a JSON format, because the element is read as a tree rather
        // than as a plain string.
        val element = decoder.asJsonDecoder().decodeJsonElement()
        if (element !is JsonLiteral) throw JsonDecodingException(-1, "Unexpected JSON element, expected JsonLiteral, had ${element::class}", element.toString())
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        encoder.c()
        // Unquoted literals are written as the narrowest primitive their content parses as
        when {
            // Quoted literals always stay strings, even when their text looks numeric, such as
            // "\"42\"".
            value.isString -> encoder.encodeString(value.content)
            value.coerceToInlineType != null -> encoder.encodeInline(value.coerceToInlineType!!).encodeString(value.content)
            // The checks run in order, so "42" is written as a Long and never reaches the Double
            // branch.
            value.content.toLongOrNull() != null -> encoder.encodeLong(value.content.toLong())
            // The value "18446744073709551615" overflows Long but parses as ULong. It is written
            // through the ULong inline descriptor as the same 64 bits, which is -1L.
            value.content.toULongOrNull() != null -> encoder.encodeInline(ULong.serializer().descriptor).encodeLong(value.content.toULong().toLong())
            value.content.toDoubleOrNull() != null -> encoder.encodeDouble(value.content.toDouble())
            // The match is exact and case-sensitive: "true" and "false" become booleans, but
            // "True" falls through and is written as a string.
            value.content.toBooleanStrictOrNull() != null ->
                encoder.encodeBoolean(value.content.toBooleanStrict())
            else -> encoder.encodeString(value.content)
        }
    }
}
