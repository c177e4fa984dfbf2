package bbc.mobile.news.v3.common.util;

import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.R;

/**
 * Host of utility functions to work out information about a device.
 */
public class DeviceUtils {
    /**
     * Boxed so that null means not read yet. Access is unsynchronised, so concurrent first calls
     * may each read the resource.
     */
    private static Boolean cachedTablet;
    private static Boolean cachedLargeTablet;

    /**
     * Determine whether the current device is a large tablet.  The answer to this question is
     * specified in resources.
     */
    @Deprecated
    public static Boolean isLargeTablet() {
        if (cachedLargeTablet == null) {
            // The value is cached for the life of the process and does not follow later
            // configuration changes.
            cachedLargeTablet = ContextManager.getContext().getResources().getBoolean(R.bool.is_large_tablet);
        }
        return cachedLargeTablet;
    }

    /**
     * Determine whether the current device is a tablet.  The answer to this question is specified
     * in resources.
     */
    @Deprecated
    public static Boolean isTablet() {
        if (cachedTablet == null) {
            cachedTablet = ContextManager.getContext().getResources().getBoolean(R.bool.is_tablet);
        }
        return cachedTablet;
    }
}
