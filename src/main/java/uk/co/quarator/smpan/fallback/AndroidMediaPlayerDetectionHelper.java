/*
 * Reports the media player app as installed exactly when the package manager can find its package
 * info.
 */
package uk.co.quarator.smpan.fallback;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Asks the package manager whether the media player app is installed.
 */
final class AndroidMediaPlayerDetectionHelper implements MediaPlayerDetectionHelper {

    private final Context context;

    AndroidMediaPlayerDetectionHelper(Context context) {
        this.context = context;
    }

    @Override
    public boolean isMediaPlayerInstalled() {
        // getPackageInfo throws NameNotFoundException for an unknown package; flags 0 request no
        // extra details.
        try {
            context.getPackageManager().getPackageInfo(MediaPlayerApp.PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException notInstalled) {
            return false;
        }
    }
}
