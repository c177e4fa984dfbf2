package uk.co.quarator.echo.util;

import android.util.Log;

import uk.co.quarator.echo.enumerations.EchoDebugLevel;

/**
 * Echo's log: messages by level, and errors that echo reports instead of throwing.
 */
public final class EchoDebug {

    private static final String TAG = "Echo";

    private EchoDebug() {
    }

    public static void log(EchoDebugLevel level, String message, Throwable throwable) {
        if (level == EchoDebugLevel.ERROR) {
            Log.e(TAG, String.valueOf(message), throwable);
        } else {
            Log.i(TAG, String.valueOf(message), throwable);
        }
    }

    /**
     * Logs the error; critical errors (bad configuration, bad arguments) are marked as such.
     */
    public static void reportError(Throwable error, boolean critical) {
        Log.e(TAG, critical ? "Critical error: " + error.getMessage() : String.valueOf(error.getMessage()), error);
    }
}
