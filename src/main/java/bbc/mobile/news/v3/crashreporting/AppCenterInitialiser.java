/*
 * Starts App Center analytics and crash reporting from a content provider's onCreate, which
 * Android runs at process start before Application.onCreate. Reporting is skipped when the
 * installer package name reported for this app is adb.
 */
package bbc.mobile.news.v3.crashreporting;

import android.app.Application;
import android.text.TextUtils;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

@SuppressWarnings("unused")
// Can be referenced from the manifest
public class AppCenterInitialiser extends FakeContentProvider{

    @Override
    public boolean onCreate() {
        Application application = (Application) getContext().getApplicationContext();
        String installer = application
            .getPackageManager()
            .getInstallerPackageName(application.getPackageName());

        // A null installer name does not equal adb, so reporting still starts in that case.
        if (!TextUtils.equals(installer, "adb")) {
            AppCenter.start(application,
                "APP_CENTER_APP_SECRET",
                Analytics.class,
                Crashes.class
            );
        }
        // Returning true reports the provider as loaded successfully.
        return true;
    }
}
