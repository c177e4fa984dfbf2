package uk.co.quarator.news.push.urbanairship;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.urbanairship.push.RegistrationListener;

/**
 * Sends ACTION_CHANNEL_CHANGE_SUCCESS locally from two of the three callbacks. ChannelOperation
 * listens for this exact action string, so the two must stay identical.
 */
class AirshipRegistrationListener implements RegistrationListener {
    private final Context context;

    AirshipRegistrationListener(Context context) {
        this.context = context;
    }

    @Override
    public void b(@NonNull String channelId) {
        LocalBroadcastManager.a(context).a(
                new Intent("bbc.mobile.news.push.urbanairship.ACTION_CHANNEL_CHANGE_SUCCESS"));
    }

    @Override
    public void a(@NonNull String channelId) {
        // Do nothing
    }

    @Override
    public void c(@NonNull String channelId) {
        LocalBroadcastManager.a(context).a(
                new Intent("bbc.mobile.news.push.urbanairship.ACTION_CHANNEL_CHANGE_SUCCESS"));
    }
}
