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
        return pushMessage.w().getString("cid");
    }

    static boolean hasSound(PushMessage message) {
        return message.w().containsKey("com.urbanairship.sound");
    }

    /**
     * A missing or unparseable style payload counts as not big picture. A missing type defaults to
     * the empty string, so it does not match either.
     */
    static boolean hasBigPictureStyle(PushMessage message) {
        String payload = message.z();

        if (payload == null) {
            return false;
        }

        JsonMap style;
        try {
            style = JsonValue.b(payload).z();
        } catch (JsonException e) {
            Logger.b("Failed to parse notification style payload.", e);
            return false;
        }

        return "big_picture".equals(style.d("type").a(""));
    }
}
