package uk.co.quarator.smpan.logging;

import android.util.Log;

/**
 * Writes the player's log messages to the Android log under the tag "SMP".
 */
public final class AndroidLogger implements Logger {

    private static final String TAG = "SMP";

    @Override
    public void log(Level level, LogMessage message) {
        switch (level) {
            case VERBOSE:
                Log.v(TAG, message.createLogMessage());
                break;
            case DEBUG:
                Log.d(TAG, message.createLogMessage());
                break;
            default:
                Log.i(TAG, message.createLogMessage());
                break;
        }
    }
}
