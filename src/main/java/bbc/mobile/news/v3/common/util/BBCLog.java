/*
 * Static pass-throughs to android.util.Log, with several names per level: d and debug log at
 * debug, log and i at info, w and warn at warning, and e, error and logException at error. Each
 * call hands the tag and message on unchanged.
 */
package bbc.mobile.news.v3.common.util;

import android.util.Log;

/**
 * The program's log: each level goes to the Android log under the caller's tag.
 */
public final class BBCLog {

    private BBCLog() {
        // Throwing here means even a reflective call to the private constructor fails, so the
        // class is only ever used through its static methods.
        throw new AssertionError("No instances.");
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * The throwable's stack trace is logged with the message; the two-argument e and error log the
     * message alone.
     */
    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
