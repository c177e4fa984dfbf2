// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.analytics.push_notifications (the SDK's newer Airship API); no network.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

/**
 * The SDK's entry points in its newer form: the same single instance that {@link UAirship} holds.
 */
public final class Airship {

    /** Called once the instance is ready. */
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static volatile PrivacyManager privacyManager;

    private Airship() {
    }

    /**
     * Makes the instance, hands it to the callback, then creates the channel (the channel listeners
     * added in the callback hear of it).
     */
    public static void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback callback) {
        UAirship.takeOff(application, options, airship -> {
            privacyManager = new PrivacyManager(airship.getAnalytics(), options.analyticsEnabled);
            if (callback != null) {
                callback.onAirshipReady(airship);
            }
        });
    }

    public static PushManager getPush() {
        return UAirship.shared().getPushManager();
    }

    public static AirshipChannel getChannel() {
        return new AirshipChannel(getPush());
    }

    /** Pushes come through Firebase on this stand-in. */
    public static Platform getPlatform() {
        UAirship.shared();
        return Platform.ANDROID;
    }

    public static PrivacyManager getPrivacyManager() {
        UAirship.shared();
        return privacyManager;
    }
}
