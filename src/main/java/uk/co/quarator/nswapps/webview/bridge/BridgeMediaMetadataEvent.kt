/*
 * Media metadata that the page sends, parsed from the event's JSON parameters.
 */
package uk.co.quarator.nswapps.webview.bridge

import org.json.JSONException
import org.json.JSONObject

data class BridgeMediaMetadataEvent(
    val title: String,
    val isAudio: Boolean
) : BridgeExecutorEvent() {
    companion object {
        @JvmStatic
        fun create(jsonStringParams: String): BridgeMediaMetadataEvent? {
            return try {
                val jsonObject = JSONObject(jsonStringParams)
                // A missing title gives an empty string, and isAudio is true only when "type" is
                // exactly "audio".
                BridgeMediaMetadataEvent(jsonObject.optString("title"), jsonObject.optString("type") == "audio")
            } catch (e: JSONException) {
                // Parameters that are not a JSON object give null instead of an exception.
                null
            }
        }
    }
}
