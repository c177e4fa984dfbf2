/*
 * Image load state whose placeholder is a solid color taken from a color resource.
 */
package uk.co.quarator.cubit.adapter.util

import android.content.Context
import android.graphics.drawable.ColorDrawable

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import uk.co.quarator.cubit.adapter.ImageLoader

class ColorResLoadState(
        context: Context,
        @ColorRes val colorRes: Int,
        override val thumbnailUrl: String? = null
) : ImageLoader.LoadState {

    /**
     * Built on first read and then reused, so the context stays captured until the placeholder is
     * first accessed.
     */
    override val placeholder: ColorDrawable by lazy {
        ColorDrawable(ContextCompat.getColor(context, colorRes))
    }

}
