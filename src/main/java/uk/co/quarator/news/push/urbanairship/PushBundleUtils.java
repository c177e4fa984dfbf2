/*
 * Reads values from an Airship push message: the cid extra, whether a sound key is present, and
 * whether the style payload asks for a big-picture style.
 */
package uk.co.quarator.news.push.urbanairship;

import androidx.annotation.Nullable;

import com.urbanairship.Logger;
import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonValue;
import com.urbanairship.push.PushMessage;

final class PushBundleUtils {

    @Nullable
    static String getCid(PushMessage pushMessage) {
        return pushMessage.getPushBundle().getString("cid");
    }

    static boolean hasSound(PushMessage message) {
        return message.getPushBundle().containsKey("com.urbanairship.sound");
    }

    /**
     * False when there is no payload, when it is not valid JSON (which is logged), or when its
     * type field is anything other than big_picture.
     */
    static boolean hasBigPictureStyle(PushMessage message) {
        String payload = message.getStylePayload();

        if (payload == null) {
            return false;
        }

        JsonMap style;
        try {
            style = JsonValue.parseString(payload).optMap();
        } catch (JsonException e) {
            Logger.error("Failed to parse notification style payload.", e);
            return false;
        }

        return "big_picture".equals(style.opt("type").getString(""));
    }
}
