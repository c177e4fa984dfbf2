/*
 * Reports whether the device runs Android O or later, and lets a test configurator force a false
 * answer by impersonating Android N.
 */
package uk.co.quarator.news.push;

import android.os.Build;

import androidx.annotation.Nullable;

public class AndroidVersionHelperCanOverride implements AndroidVersionHelper {
    @Nullable
    private PushService.TestConfigurator testConfigurator;

    void setTestConfigurator(PushService.TestConfigurator testConfigurator) {
        this.testConfigurator = testConfigurator;
    }

    @Override
    public boolean isOreoOrLater() {
        // With no test configurator set, this falls back to the plain SDK check.
        // PushServiceFactory sets the configurator after construction.
        if (testConfigurator != null) {
            return !testConfigurator.isImpersonatingAndroidN() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        } else {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        }
    }
}
