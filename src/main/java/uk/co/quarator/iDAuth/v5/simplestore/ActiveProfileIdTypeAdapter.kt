/*
 * Converts an ActiveProfileId to and from JSON with Gson, as an object holding a single "value"
 * string.
 */
package uk.co.quarator.iDAuth.v5.simplestore

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId

class ActiveProfileIdTypeAdapter : TypeAdapter<ActiveProfileId>() {
    override fun write(writer: JsonWriter, activeProfileId: ActiveProfileId) {
        writer.beginObject()
        writer.name("value").value(activeProfileId.value)
        writer.endObject()
    }

    override fun read(reader: JsonReader): ActiveProfileId {
        reader.beginObject()
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "value" -> value = reader.nextString()
            }
        }
        reader.endObject()

        // The "value" key is required: if it is absent, value stays null and the !! throws. If the
        // key appears more than once, the last one read wins.
        return ActiveProfileId(value!!)
    }
}
