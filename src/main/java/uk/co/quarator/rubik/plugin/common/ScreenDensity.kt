package uk.co.quarator.rubik.plugin.common

import android.view.View

/**
 * The screen density (dots per inch) of the display the view is shown on.
 */
fun getScreenDensity(view: View): Int = view.resources.displayMetrics.densityDpi
