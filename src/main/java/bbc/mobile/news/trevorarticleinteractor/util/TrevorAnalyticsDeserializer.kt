/*
 * Gson deserializer for TrevorAnalytics that handles only the ati_v1 provider, passing its
 * metadata object to the context to build AtiMetadata. A missing provider or metadata, or any
 * other provider name, yields null rather than an exception.
 */
package bbc.mobile.news.trevorarticleinteractor.util

import bbc.mobile.news.trevorarticleinteractor.model.AtiMetadata
import bbc.mobile.news.trevorarticleinteractor.model.TrevorAnalytics
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class TrevorAnalyticsDeserializer : JsonDeserializer<TrevorAnalytics> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TrevorAnalytics? {
        // The element must be a JSON object; Gson's asJsonObject throws otherwise.
        with(json.asJsonObject) {
            val provider = get("provider")
            val metadata = get("metadata")

            return if (metadata == null || provider == null) null else {
                when (provider.asString) {
                    "ati_v1" -> TrevorAnalytics("ati_v1",
                        context.deserialize(metadata.asJsonObject, AtiMetadata::class.java))
                    else -> null
                }
            }
        }
    }
}
