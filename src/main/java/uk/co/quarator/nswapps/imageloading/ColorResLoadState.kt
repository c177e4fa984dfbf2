/*
 * Supplies a load state whose placeholder is a ColorDrawable built from a color resource.
 */
package uk.co.quarator.nswapps.imageloading

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ColorResLoadState(
    context: Context,
    @ColorRes
    val colorRes: Int,
    override val thumbnailUrl: String? = null
) : ImageLoader.LoadState {
    /**
     * The color is resolved through the captured context on the first read of the placeholder, and
     * later reads reuse that drawable.
     */
    private val placeholderLazy = lazy {
        val color = ContextCompat.getColor(context, colorRes)
        ColorDrawable(color)
    }
    override val placeholder: ColorDrawable
        get() = placeholderLazy.value
}
