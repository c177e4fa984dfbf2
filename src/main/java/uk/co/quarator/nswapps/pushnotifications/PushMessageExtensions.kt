/*
 * Extension members that read values from a PushMessage's push bundle extras, giving null or false
 * when a key is absent or its JSON fails to parse.
 */
package uk.co.quarator.nswapps.pushnotifications

import com.urbanairship.UALog
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import com.urbanairship.push.PushMessage
import org.json.JSONException
import org.json.JSONObject

val PushMessage.contentId: String?
    get() = pushBundle.getString("cid")

val PushMessage.contentUrl: String?
    get() = pushBundle.getString("url")

/**
 * A missing big_picture key also throws JSONException, so it yields null just like invalid JSON
 * does.
 */
val PushMessage.imageUrl: String?
    get() = pushBundle.getString("com.urbanairship.style")?.let {
        try {
            JSONObject(it).getString("big_picture")
        } catch (e: JSONException) {
            null
        }

    }

fun PushMessage.handle(): String? =
        pushBundle.getString("url")

fun PushMessage.hasSound() =
        pushBundle.containsKey("com.urbanairship.sound")

val PushMessage.isImageNotification: Boolean
    get() {
        if (stylePayload == null) return false
        // A type field that is missing or not a string falls back to the empty string, so it gives
        // false without throwing.
        return try {
            "big_picture" == JsonValue.parseString(stylePayload).optMap().opt("type").getString("")
        } catch (e: JsonException) {
            UALog.e("Failed to parse notification style payload.", e)
            false
        }
    }

/**
 * Entries are trimmed, so audience_tags "news, sport" matches "sport"; a missing extra gives
 * false.
 */
fun PushMessage.isTagged(tag: String): Boolean {
    val tags = pushBundle.getString("audience_tags")?.split(",")?.map { it.trim() }
    return tags?.contains(tag) ?: false
}
