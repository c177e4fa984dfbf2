package bbc.mobile.news.v3.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class to assist with the construction of the contact us email.
 */
public final class ContactEmailHelper {

    /**
     * The pattern can match empty text, so find() succeeds even on a non-numeric name; the tag
     * then starts with "." (or "x.").
     */
    private static final Pattern VERSION_PATTERN = Pattern.compile("[\\d\\.]*");

    /**
     * Build the version tag
     *
     * @return the version tag
     */
    public static String buildVersionTag(Context context, AnalyticsConfigurationProvider analyticsConfigurationProvider) {
        final StringBuilder builder = new StringBuilder();
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getApplicationInfo().packageName, 0);

            // Match the numeric part of the version name
            final Matcher versionNameMatcher = VERSION_PATTERN.matcher(packageInfo.versionName);

            if (versionNameMatcher.find()) {
                // Build version tag (x for debug)
                builder.append(versionNameMatcher.group(0));

                if (BuildConfigHelper.isDebug) {
                    builder.append("x");
                }

                builder.append(".");
            }

            builder.append(packageInfo.versionCode);

            if (analyticsConfigurationProvider.isAnalyticsEnabled()) {
                builder.append("-");
                builder.append(analyticsConfigurationProvider.getAnalyticsId());
            }

            return builder.toString();
        }

        // Return default if cannot find package.
        catch (final PackageManager.NameNotFoundException e) {
            // Used only when the app's own package cannot be found; no analytics suffix is added.
            return "0";
        }
    }
}
