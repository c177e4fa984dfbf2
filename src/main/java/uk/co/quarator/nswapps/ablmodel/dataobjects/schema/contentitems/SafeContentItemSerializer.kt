/*
 * Decodes a ContentItem so that a malformed entry does not throw out of this serializer. Any
 * exception raised while reading the item is returned as a ContentItemException value instead.
 * Encoding accepts only real ContentItem values.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class SafeContentItemSerializer: KSerializer<ContentItemOrException> {
    override fun deserialize(decoder: Decoder): ContentItemOrException {
        try {
            return decoder.decodeSerializableValue(ContentItem.serializer())
        } catch (exception: Exception) {
            // The caught exception is kept inside the result, so the failure becomes data a caller
            // can check rather than a thrown error.
            return ContentItemException(exception)
        }
    }

    /**
     * Reuses the plain ContentItem descriptor, so the format sees the same shape either way.
     */
    override val descriptor: SerialDescriptor get() = ContentItem.serializer().descriptor
    override fun serialize(encoder: Encoder, value: ContentItemOrException) {
        if (value !is ContentItem)
            // A failure wrapper holds no item data, so serializing one is rejected.
            throw IllegalArgumentException("Cannot serialize exception")

        encoder.encodeSerializableValue(ContentItem.serializer(), value)
    }
}
