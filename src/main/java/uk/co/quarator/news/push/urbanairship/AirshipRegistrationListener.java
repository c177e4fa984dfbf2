/*
 * Sends a local broadcast whenever the Airship channel is created or updated, which
 * ChannelOperation waits for after it changes opt-in or tags; push token updates send nothing.
 */
package uk.co.quarator.news.push.urbanairship;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.urbanairship.push.RegistrationListener;

class AirshipRegistrationListener implements RegistrationListener {
    private final Context context;

    AirshipRegistrationListener(Context context) {
        this.context = context;
    }

    @Override
    public void onChannelCreated(@NonNull String channelId) {
        // The action string must match ChannelOperation's filter, or waiting operations never
        // complete.
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent("bbc.mobile.news.push.urbanairship.ACTION_CHANNEL_CHANGE_SUCCESS"));
    }

    @Override
    public void onPushTokenUpdated(@NonNull String channelId) {
        // Do nothing
    }

    @Override
    public void onChannelUpdated(@NonNull String channelId) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent("bbc.mobile.news.push.urbanairship.ACTION_CHANNEL_CHANGE_SUCCESS"));
    }
}
