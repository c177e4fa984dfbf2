/*
 * Applies a text appearance style read from a styled attribute array to a TextView.
 */
package uk.co.quarator.nswapps.platformutils

import android.content.res.TypedArray
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.core.widget.TextViewCompat

/**
 * Falls back to defaultId when index holds no resource.
 */
fun TextView.setTextAppearance(
    attrs: TypedArray,
    @StyleableRes index: Int,
    @StyleRes defaultId: Int
) =
    TextViewCompat.setTextAppearance(this, attrs.getResourceId(index, defaultId))
