/*
 * Decodes extras content so that a decoding failure comes back as a value: any Exception is
 * wrapped in an ExtrasContentException, and encoding accepts only real ExtrasContent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class SafeExtrasContentSerializer : KSerializer<ExtrasContentOrException> {
    /**
     * Reuses the ExtrasContent descriptor, so formats see the same shape as with the plain
     * serializer.
     */
    override val descriptor: SerialDescriptor
        get() = ExtrasContent.serializer().descriptor

    override fun deserialize(decoder: Decoder): ExtrasContentOrException {
        return try {
            decoder.decodeSerializableValue(ExtrasContent.serializer())
        } catch (e: Exception) {
            // The caught exception is returned inside the result rather than thrown to the caller.
            ExtrasContentException(e)
        }
    }

    override fun serialize(encoder: Encoder, value: ExtrasContentOrException) {
        // Only ExtrasContent can be written; the wrapped-exception case has no serial form.
        if (value is ExtrasContent) {
            encoder.encodeSerializableValue(ExtrasContent.serializer(), value)
        } else
            throw IllegalArgumentException("Cannot serialize exception")
    }
}
