// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.news.push.urbanairship; no network: pushes are handed in on this machine.
package com.urbanairship.push;

/**
 * Hears of the device's channel: made, updated (opt-in or tags changed), new push token.
 */
public interface RegistrationListener {
    void onChannelCreated(String channelId);

    void onChannelUpdated(String channelId);

    void onPushTokenUpdated(String token);
}
