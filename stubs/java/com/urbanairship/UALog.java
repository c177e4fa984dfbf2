// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.nswapps.pushnotifications.
package com.urbanairship;

import android.util.Log;

/**
 * The SDK's log (the newer SDKs' name for Logger).
 */
public final class UALog {
    private UALog() {
    }

    public static void e(String message, Throwable t) {
        Log.e("UALib", message, t);
    }
}
