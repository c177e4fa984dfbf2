// Stand-in for the Urban Airship SDK (com.urbanairship), which Maven Central does not serve.
// Written from the callers in uk.co.quarator.analytics.push_notifications (the SDK's newer Airship API); no network.
package com.urbanairship.channel;

import com.urbanairship.push.PushManager;
import com.urbanairship.push.RegistrationListener;

/**
 * The device's channel: its id (null until it is made) and the listeners told when it is made.
 */
public final class AirshipChannel {
    private final PushManager pushManager;

    public AirshipChannel(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    public String getId() {
        return pushManager.getChannelId();
    }

    public void addChannelListener(AirshipChannelListener listener) {
        pushManager.addRegistrationListener(new RegistrationListener() {
            @Override
            public void onChannelCreated(String channelId) {
                listener.onChannelCreated(channelId);
            }

            @Override
            public void onChannelUpdated(String channelId) {
            }

            @Override
            public void onPushTokenUpdated(String token) {
            }
        });
    }
}
