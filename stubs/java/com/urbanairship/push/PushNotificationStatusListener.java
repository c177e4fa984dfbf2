// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.analytics.push_notifications (the SDK's newer Airship API); no network.
package com.urbanairship.push;

/** Hears each change of the push notification status. */
public interface PushNotificationStatusListener {
    void onChange(PushNotificationStatus status);
}
