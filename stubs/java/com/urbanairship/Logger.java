// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.news.push.urbanairship; no network: pushes are handed in on this machine.
package com.urbanairship;

import android.util.Log;

/**
 * The SDK's log.
 */
public final class Logger {
    private Logger() {
    }

    public static void error(String message, Throwable t) {
        Log.e("UALib", message, t);
    }
}
