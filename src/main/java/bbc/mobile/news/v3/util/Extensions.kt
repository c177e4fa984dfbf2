package bbc.mobile.news.v3.util

import android.content.Context
import bbc.mobile.news.v3.R

/**
 * Check if the device is running on a tablet
 */
fun Context.isDeviceTablet(): Boolean {
    // Read from a boolean resource, so the answer follows whichever resource qualifiers match.
    return resources.getBoolean(R.bool.is_tablet)
}
