/*
 * Supplies a solid-colour placeholder for image loading, meeting both ImageLoader load-state
 * contracts from one colour resource and an optional thumbnail URL.
 */
package uk.co.quarator.rubik.plugin.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import uk.co.quarator.cubit.adapter.ImageLoader

class ColorResLoadState(
    context: Context,
    @ColorRes
    val colorRes: Int,
    override val thumbnailUrl: String? = null
) : ImageLoader.LoadState, uk.co.quarator.rubik.imageloader.ImageLoader.LoadState {

    /**
     * Built on first access, so the colour lookup runs only when a loader asks for the
     * placeholder.
     */
    override val placeholder: ColorDrawable by lazy {
        ColorDrawable(ContextCompat.getColor(context, colorRes))
    }
}
