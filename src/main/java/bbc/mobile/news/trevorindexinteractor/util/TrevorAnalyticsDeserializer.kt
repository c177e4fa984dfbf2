/*
 * Turns a JSON object into TrevorAnalytics for Gson, accepting only the ati_v1 provider. Both the
 * provider and metadata keys must be present; if either is missing, or the provider is anything
 * else, the result is null. The metadata object is passed back to the Gson context to be mapped
 * onto AtiMetadata.
 */
package bbc.mobile.news.trevorindexinteractor.util

import bbc.mobile.news.trevorindexinteractor.model.AtiMetadata
import bbc.mobile.news.trevorindexinteractor.model.TrevorAnalytics
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class TrevorAnalyticsDeserializer : JsonDeserializer<TrevorAnalytics?> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TrevorAnalytics? {
        // asJsonObject throws when the element is not a JSON object, so arrays or primitives fail
        // here instead of returning null.
        val jsonObject = json.asJsonObject
        val jsonProvider: JsonElement? = jsonObject.get("provider")
        val metadataElement = jsonObject.get("metadata")

        return if (metadataElement != null && jsonProvider != null) {
            val provider = jsonProvider.asString

            when (provider) {
                "ati_v1" -> TrevorAnalytics(provider, context.deserialize(metadataElement.asJsonObject, AtiMetadata::class.java))
                else -> null
            }
        } else {
            null
        }
    }
}
