/*
 * Reads a StoryPromo through its normal serializer but catches any exception during decoding and
 * returns it wrapped in a StoryPromoException. This lets one bad promo be represented as a value
 * rather than thrown. Writing is only possible for genuine StoryPromo values.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class SafeStoryPromoSerializer: KSerializer<StoryPromoOrException> {
    override fun deserialize(decoder: Decoder): StoryPromoOrException {
        try {
            return decoder.decodeSerializableValue(StoryPromo.serializer())
        } catch (exception: Exception) {
            // The original exception is preserved, so the cause of the failed decode stays
            // available to whoever handles the result.
            return StoryPromoException(exception)
        }
    }

    /**
     * The descriptor matches StoryPromo's own, so this serializer presents an identical structure.
     */
    override val descriptor: SerialDescriptor get() = StoryPromo.serializer().descriptor
    override fun serialize(encoder: Encoder, value: StoryPromoOrException) {
        if (value !is StoryPromo)
            // An exception wrapper has nothing encodable, so it is refused here.
            throw IllegalArgumentException("Cannot serialize exception")

        encoder.encodeSerializableValue(StoryPromo.serializer(), value)
    }
}
