/*
 * Load state for byline images: a light stone colour placeholder, built from the context on first
 * use, and a settable thumbnail URL that starts as null.
 */
package uk.co.quarator.rubik.postheading

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import uk.co.quarator.rubik.imageloader.ImageLoader

class BylineImageLoadState(val context: Context) : ImageLoader.LoadState {

    override var thumbnailUrl: String? = null

    override val placeholder by lazy {
        ColorDrawable(ContextCompat.getColor(context, R.color.rubik_bbc_stone_light))
    }
}
