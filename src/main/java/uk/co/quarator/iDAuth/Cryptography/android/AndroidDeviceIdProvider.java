/*
 * Reads the identifier from Android's secure settings again on each call, with nothing cached.
 */
package uk.co.quarator.iDAuth.Cryptography.android;

import android.content.Context;
import android.provider.Settings;

import uk.co.quarator.iDAuth.Cryptography.DeviceIdProvider;

/**
 * The device's ANDROID_ID; an empty string where the device gives none.
 */
public final class AndroidDeviceIdProvider implements DeviceIdProvider {
    private final Context context;

    public AndroidDeviceIdProvider(Context context) {
        // Holds the application context where there is one, so an Activity passed in is not kept
        // alive by this provider.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public String getDeviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
