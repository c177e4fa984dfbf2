/*
 * Decodes an OnLoadAction and turns any decoding failure into an OnLoadActionException value
 * instead of throwing, so callers always get an OnLoadActionOrException back. Encoding works only
 * one way and accepts real OnLoadAction values alone.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class SafeOnLoadActionSerializer : KSerializer<OnLoadActionOrException> {

    override val descriptor: SerialDescriptor
        get() = OnLoadAction.serializer().descriptor

    override fun deserialize(decoder: Decoder): OnLoadActionOrException {
        return try {
            decoder.decodeSerializableValue(OnLoadAction.serializer())
        } catch (e: Exception) {
            // Any Exception is caught here, not just serialization errors, and kept as the wrapped
            // cause.
            OnLoadActionException(e)
        }
    }

    override fun serialize(encoder: Encoder, value: OnLoadActionOrException) {
        // An exception wrapper has no wire form, so trying to encode one fails at once.
        if (value !is OnLoadAction) throw IllegalArgumentException("Cannot serialize exception")
        encoder.encodeSerializableValue(OnLoadAction.serializer(), value)
    }

}
