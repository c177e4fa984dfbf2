package uk.co.quarator.echo.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import uk.co.quarator.echo.enumerations.Orientation;

/**
 * What echo reads from the device: its hardware id, whether this is a new install, orientation,
 * screen reader, and echo's stored preferences.
 */
public class EchoDeviceDataProvider {

    private final Context context;
    private final EchoPreferencesRepository preferencesRepository;

    public EchoDeviceDataProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferencesRepository = new EchoPreferencesRepository(this.context);
    }

    public EchoPreferencesRepository getEchoPreferencesRepository() {
        return preferencesRepository;
    }

    /**
     * The hardware id (Settings.Secure.ANDROID_ID); a change of it resets echo's device id.
     */
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * True while the installed package was never updated.
     */
    public boolean isNewInstall() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime == info.lastUpdateTime;
        } catch (Exception e) {
            return true;
        }
    }

    public Orientation getOrientation() {
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return Orientation.PORTRAIT;
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return Orientation.LANDSCAPE;
        }
        return Orientation.UNKNOWN;
    }

    public boolean isScreenReaderEnabled() {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }
}
