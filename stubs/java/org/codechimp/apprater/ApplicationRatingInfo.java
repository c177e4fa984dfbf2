// Stand-in for the apprater library (org.codechimp.apprater, not served by Maven Central): the members
// AppRatingManager calls, written from that caller.
package org.codechimp.apprater;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** The running app's name as the rating dialog shows it. */
public final class ApplicationRatingInfo {

    private final String applicationName;

    private ApplicationRatingInfo(String applicationName) {
        this.applicationName = applicationName;
    }

    public static ApplicationRatingInfo createApplicationInfo(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return new ApplicationRatingInfo(String.valueOf(context.getPackageManager().getApplicationLabel(info)));
    }

    public String getApplicationName() {
        return applicationName;
    }
}
