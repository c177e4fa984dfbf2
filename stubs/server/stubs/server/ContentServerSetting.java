package stubs.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

/**
 * Points the program at a content server through its own internal-endpoint settings (default SharedPreferences):
 * each endpoint override key holds the "sandbox" value, and the sandbox endpoint key holds the server's base URL,
 * so the endpoint configuration keeps each href's path and query and takes scheme, host and port from the server.
 * Keys and values are the program's string resources, looked up by name (the name itself while the resource is
 * not in the build).
 */
public final class ContentServerSetting {

    /** The endpoint override keys set to "sandbox": all endpoints the override code rewrites with a sandbox base. */
    static final String[] SANDBOXED = {
            "pref_key_internal_endpoint_policy",
            "pref_key_internal_endpoint_cps_content",
            "pref_key_internal_endpoint_cps_resolver",
            "pref_key_internal_endpoint_layouts",
            "pref_key_internal_endpoint_handrail",
            "pref_key_internal_endpoint_follow_topics",
            "pref_key_internal_endpoint_search_topics",
            "pref_key_internal_endpoint_ad_unit",
    };
    static final String SANDBOX_BASE_URL = "pref_key_internal_sandbox_endpoint";
    static final String SANDBOX_VALUE = "sandbox";

    private ContentServerSetting() {
    }

    /** Starts a content server and points the program at it; call before the activity starts, close when done. */
    public static ContentServer start(Context context) throws IOException {
        ContentServer server = ContentServer.start();
        pointAt(context, server.baseUrl());
        return server;
    }

    /** Writes the settings that send the program's requests to baseUrl. */
    public static void pointAt(Context context, String baseUrl) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        String sandbox = string(context, SANDBOX_VALUE);
        for (String key : SANDBOXED) {
            editor.putString(string(context, key), sandbox);
        }
        editor.putString(string(context, SANDBOX_BASE_URL), baseUrl);
        editor.commit();
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }
}
