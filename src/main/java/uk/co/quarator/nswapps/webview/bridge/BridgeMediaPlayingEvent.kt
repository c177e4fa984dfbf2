/*
 * Parses media-play parameters: isAudio holds only when "type" equals "audio", a missing "live"
 * means false and a missing "duration" means 0. So {"type":"video","live":true} gives (false,
 * true, 0), and unparseable JSON returns null.
 */
package uk.co.quarator.nswapps.webview.bridge

import org.json.JSONException
import org.json.JSONObject

data class BridgeMediaPlayingEvent(
    val isAudio: Boolean,
    val isLive: Boolean,
    val durationSecs: Long
) : BridgeExecutorEvent() {
    companion object {
        @JvmStatic
        fun create(jsonStringParams: String): BridgeMediaPlayingEvent? {
            return try {
                val jsonObject = JSONObject(jsonStringParams)
                val type = jsonObject.optString("type")
                val isLive = jsonObject.optBoolean("live")
                val durationSecs = jsonObject.optLong("duration")
                BridgeMediaPlayingEvent(type == "audio", isLive, durationSecs)
            } catch (e: JSONException) {
                null
            }
        }
    }
}
