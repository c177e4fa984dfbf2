package uk.co.quarator.uas

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import uk.co.quarator.uas.serverModels.UASResponse
import uk.co.quarator.uas.serverModels.UASServerActivityEvent

/**
 * Reads and writes the activity service's JSON. An empty body reads as null; a body that is not
 * the expected JSON throws [MalformedResponse].
 */
internal class UASServerModelProcessor {

    val json = Json { ignoreUnknownKeys = true }

    class MalformedResponse(cause: Throwable) : Exception(cause)

    fun createUASResponse(data: ByteArray?): UASResponse? =
        decode(data) { json.decodeFromString(UASResponse.serializer(), it) }

    fun createUASActivityEvent(data: ByteArray?): UASServerActivityEvent? =
        decode(data) { json.decodeFromString(UASServerActivityEvent.serializer(), it) }

    private fun <T> decode(data: ByteArray?, parse: (String) -> T): T? {
        if (data == null || data.isEmpty()) return null
        return try {
            parse(String(data, Charsets.UTF_8))
        } catch (e: SerializationException) {
            throw MalformedResponse(e)
        } catch (e: IllegalArgumentException) {
            throw MalformedResponse(e)
        }
    }
}
