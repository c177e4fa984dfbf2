/*
 * Parses playback progress parameters as longs. A missing "duration" or "currentTime" becomes 0,
 * so {"duration":90} gives (90, 0), and malformed JSON returns null instead of an event.
 */
package uk.co.quarator.nswapps.webview.bridge

import org.json.JSONException
import org.json.JSONObject

data class BridgeMediaPlaybackProgressEvent(
    val durationSecs: Long,
    val currentTimeSecs: Long
) : BridgeExecutorEvent() {
    companion object {
        @JvmStatic
        fun create(jsonStringParams: String): BridgeMediaPlaybackProgressEvent? {
            return try {
                val jsonObject = JSONObject(jsonStringParams)
                val duration = jsonObject.optLong("duration")
                val currentTime = jsonObject.optLong("currentTime")
                BridgeMediaPlaybackProgressEvent(duration, currentTime)
            } catch (e: JSONException) {
                null
            }
        }
    }
}
