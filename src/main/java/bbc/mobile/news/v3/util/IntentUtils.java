package bbc.mobile.news.v3.util;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents the program hands to other apps.
 */
public final class IntentUtils {

    private IntentUtils() {
        throw new AssertionError("No instances.");
    }

    /**
     * An e-mail to the given address with the subject and body filled in, for the user's mail app.
     */
    public static Intent createEmailIntent(String address, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }
}
