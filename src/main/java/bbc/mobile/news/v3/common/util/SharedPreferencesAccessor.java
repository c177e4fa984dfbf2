package bbc.mobile.news.v3.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.StringRes;

/**
 * Utility to provide access to saved values stored in {@link SharedPreferences} using string
 * resources for the keys.
 *
 * This is a pretty dumb class - it's all about string lookup for keys, and then calling preferences
 * methods for the associated value.
 */
public class SharedPreferencesAccessor {
    private final Context context;
    private final SharedPreferences preferences;

    public SharedPreferencesAccessor(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public String getString(@StringRes int idResource, String fallback) {
        // Keys are the resource text, so changing that text orphans any value already stored.
        String key = context.getString(idResource);
        return preferences.getString(key, fallback);
    }

    public void putBoolean(@StringRes int idResource, boolean newValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(context.getString(idResource), newValue);
        // apply() updates memory at once and writes to disk later, without reporting write errors.
        editor.apply();
    }

    public boolean getBoolean(@StringRes int idResource, boolean fallback) {
        String key = context.getString(idResource);
        return preferences.getBoolean(key, fallback);
    }

    /**
     * Read a string value, falling back to the string resource {@code fallback} if it is not set.
     *
     * @param key      Something that's already available in resources
     * @param fallback String resource used as the value if none is stored.
     */
    public String getStringWithFallback(@StringRes int key, @StringRes int fallback) {
        // The fallback resource is resolved on every call, even when a value is stored.
        return getString(key, context.getString(fallback));
    }

    public int getInt(@StringRes int id, int fallback) {
        String key = context.getString(id);
        // Throws ClassCastException if the key holds a value that is not an int.
        return preferences.getInt(key, fallback);
    }
}
