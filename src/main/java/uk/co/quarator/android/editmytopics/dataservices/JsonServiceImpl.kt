/*
 * Decodes JSON text into T through one Json instance shared by every JsonServiceImpl; create
 * derives the serializer from a reified type.
 */
package uk.co.quarator.android.editmytopics.dataservices

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Decodes with kotlinx.serialization; keys the model does not know are skipped.
 */
class JsonServiceImpl<T>(private val serializer: KSerializer<T>) : JsonService<T> {

    /**
     * runCatching turns any decoding exception into a failed Result.
     */
    override fun fromJson(data: String): Result<T> = runCatching { json.decodeFromString(serializer, data) }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        inline fun <reified T> create(): JsonServiceImpl<T> = JsonServiceImpl(serializer<T>())
    }
}
