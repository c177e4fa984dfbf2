package uk.co.quarator.rubik.common

import android.content.Context

/**
 * A tablet is a device whose smallest screen side is at least 600dp.
 */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
