/*
 * Parses media-pause parameters: isAudio is true only when "type" is exactly "audio", a missing
 * type gives false, and JSON the parser rejects returns null.
 */
package uk.co.quarator.nswapps.webview.bridge

import org.json.JSONException
import org.json.JSONObject

data class BridgeMediaPausedEvent(
    val isAudio: Boolean
) : BridgeExecutorEvent() {
    companion object {
        @JvmStatic
        fun create(jsonStringParams: String): BridgeMediaPausedEvent? {
            return try {
                val jsonObject = JSONObject(jsonStringParams)
                val type = jsonObject.optString("type")
                BridgeMediaPausedEvent(type == "audio")
            } catch (e: JSONException) {
                null
            }
        }
    }
}
