/*
 * Glide listener that, when a bitmap is ready, extracts a dark muted colour with Palette in the
 * background and applies it as the caption background of the container, with a light caption text
 * colour. Both callbacks return false, so Glide still sets the resource or handles the failure
 * itself; failures are only logged.
 */
package uk.co.quarator.rubik.plugin.cell.image.chrysalis.listener

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import timber.log.Timber
import uk.co.quarator.cubit.R
import uk.co.quarator.cubit.view.image.ImageLayout

class GlideRequestListener<T>(private val context: Context, private val container: ViewGroup?) :
    RequestListener<T> {
    override fun onResourceReady(
        resource: T & Any,
        model: Any,
        target: Target<T>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Only a BitmapDrawable exposes a bitmap to sample; other drawable types leave the caption
        // unchanged.
        if (resource is BitmapDrawable) {
            Palette.from(resource.bitmap)
                .generate(object : Palette.PaletteAsyncListener {
                    override fun onGenerated(palette: Palette?) {
                        palette?.let {
                            val placeholderColor =
                                it.getSwatchForTarget(androidx.palette.graphics.Target.DARK_MUTED)?.rgb ?: return

                            (container as? ImageLayout)?.run {
                                setCaptionBackground(placeholderColor)
                                setCaptionTextColour(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.cubit_bbc_stone_light
                                    )
                                )
                            }
                        }
                    }
                })
        }
        // False lets Glide go on to put the resource into the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>,
        isFirstResource: Boolean
    ): Boolean {
        Timber.e("Error getting image colour: ${e?.message}")
        return false
    }
}
