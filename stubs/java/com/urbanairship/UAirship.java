// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.news.push.urbanairship; no network: pushes are handed in on this machine.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.push.PushManager;

/**
 * The SDK's single instance, made by takeOff.
 */
public final class UAirship {

    /** Called once the instance is ready. */
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static UAirship shared;

    private final PushManager pushManager;
    private final Analytics analytics;

    private UAirship(Application application, AirshipConfigOptions options) {
        pushManager = new PushManager(application);
        analytics = new Analytics(options.analyticsEnabled);
    }

    /**
     * Makes the instance, hands it to the callback, then creates the channel (the callback's
     * registration listeners hear of it).
     */
    public static synchronized void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback callback) {
        shared = new UAirship(application, options);
        if (callback != null) {
            callback.onAirshipReady(shared);
        }
        shared.pushManager.createChannel();
    }

    public static synchronized UAirship shared() {
        if (shared == null) {
            throw new IllegalStateException("takeOff must be called first");
        }
        return shared;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public Analytics getAnalytics() {
        return analytics;
    }
}
