/*
 * Speaks text to accessibility services: from API 16 the view announces it, and on older devices a
 * short Toast appears only when the app's accessibility preference is on.
 */
package bbc.mobile.news.v3.util;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import bbc.mobile.news.v3.common.util.SharedPreferencesManager;

public class AccessibilityUtils {
    public static void announceIfAccessible(View view, CharSequence text) {
        // announceIfAccessible checks the preference first, so nothing is spoken with it off.
        if (SharedPreferencesManager.isAccessibility()) {
            announce(view, text);
        }
    }

    public static void announce(View view, CharSequence text) {
        if (view == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.announceForAccessibility(text);
        } else if (SharedPreferencesManager.isAccessibility()) {
            Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
