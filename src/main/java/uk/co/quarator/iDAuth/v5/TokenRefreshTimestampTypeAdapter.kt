/*
 * Gson adapter that writes a TokenRefreshTimestamp as a one-field object, for example
 * {"value":42}.
 */
package uk.co.quarator.iDAuth.v5

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class TokenRefreshTimestampTypeAdapter : TypeAdapter<TokenRefreshTimestamp>() {
    override fun write(writer: JsonWriter, timestamp: TokenRefreshTimestamp) {
        writer.beginObject()
        writer.name("value").value(timestamp.value)
        writer.endObject()
    }

    override fun read(reader: JsonReader): TokenRefreshTimestamp {
        reader.beginObject()
        // A missing value field leaves this at 0, so reading {} gives TokenRefreshTimestamp(0).
        var value = 0L
        while (reader.hasNext()) {
            // Unknown names are skipped, so extra fields in stored JSON do not stop the read.
            when (reader.nextName()) {
                "value" -> value = reader.nextLong()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return TokenRefreshTimestamp(value)
    }
}
