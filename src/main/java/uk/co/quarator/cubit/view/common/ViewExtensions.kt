package uk.co.quarator.cubit.view.common

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.view.ViewParent
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.ViewPager

/**
 * Returns the first [ViewPager] parent found in the parent [ViewParent] chain, either the immediate [ViewParent] or
 * its parent ViewPagers, if any. If no pager was found, then null is returned.
 */
internal fun findParentViewPager(parent: ViewParent?): ViewPager? {
    var currentParent = parent
    // Each pass climbs one parent. A null argument, or reaching the root whose parent is null,
    // returns null.
    while (currentParent !is ViewPager) {
        currentParent = currentParent?.parent ?: return null
    }
    return currentParent
}

internal fun TextView.setTextAppearance(
    attrs: TypedArray,
    @StyleableRes styleAttr: Int,
    @StyleRes defaultStyle: Int
) {
    // Falls back to defaultStyle when styleAttr is not set in attrs.
    TextViewCompat.setTextAppearance(this, attrs.getResourceId(styleAttr, defaultStyle))
}

@ColorInt
internal fun Context.themeColor(@AttrRes themeAttrId: Int): Int {
    val typedArray = obtainStyledAttributes(intArrayOf(themeAttrId))
    // Magenta is returned when the attribute does not resolve to a color. The array is recycled
    // before returning either way.
    val themedColor = typedArray.getColor(0, Color.MAGENTA)
    typedArray.recycle()
    return themedColor
}
