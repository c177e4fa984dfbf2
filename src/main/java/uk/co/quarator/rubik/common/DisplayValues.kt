package uk.co.quarator.rubik.common

import android.content.Context
import android.view.View

/**
 * What a view needs to know of the display it draws on.
 */
data class DisplayValues(val isRtl: Boolean)

fun Context.displayValues() = DisplayValues(resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
