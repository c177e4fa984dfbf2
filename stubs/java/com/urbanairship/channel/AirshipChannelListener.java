// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.analytics.push_notifications (the SDK's newer Airship API); no network.
package com.urbanairship.channel;

/** Hears that the device's channel has been made. */
public interface AirshipChannelListener {
    void onChannelCreated(String channelId);
}
