/*
 * Adds Context shortcuts that read a colour through ContextCompat and a dimension in pixels from
 * resources.
 */
package uk.co.quarator.rubik.videowall.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getDimen(@DimenRes dimenRes: Int): Float = this.resources.getDimension(dimenRes)
