package uk.co.quarator.rubik.plugin.util

import android.view.View

/**
 * The view visibility for this condition: VISIBLE when true, GONE when false.
 */
fun Boolean.visibleWhen(): Int = if (this) View.VISIBLE else View.GONE
