package uk.co.quarator.iDAuth;

import android.os.Handler;
import android.os.Looper;

/**
 * The process's one dispatcher of sign-in events; external listeners hear them on the main thread.
 */
public final class AuthorizationEventDispatcherSingleton {
    private static AuthorizationEventDispatcher instance;

    private AuthorizationEventDispatcherSingleton() {
    }

    public static synchronized AuthorizationEventDispatcher getInstance() {
        if (instance == null) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            instance = new AuthorizationEventDispatcher(mainThread::post);
        }
        return instance;
    }
}
