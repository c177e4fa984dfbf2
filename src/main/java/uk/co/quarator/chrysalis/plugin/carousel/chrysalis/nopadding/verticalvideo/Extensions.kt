/*
 * Loads a card image into an ImageView at the view's own laid-out width. If the view has no width
 * yet, the load waits for the first layout and then retries. Once a width is known, the full image
 * is requested at that width. A drawable placeholder is used, or a transparent colour if the
 * drawable is missing, along with a small 100px preview.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.DrawableLoadState
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.imageloader.util.ColorResLoadState
import uk.co.quarator.rubik.plugin.util.image.transform

internal fun ImageView.loadImage(image: Image, imageLoader: ImageLoader) {
    // A width of zero means the view has not been measured yet, and requesting an image zero
    // pixels wide would be useless.
    if (width == 0) {
        // Wait for the first layout so the image can be sized to the view's width
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // The listener is removed before reloading, so it fires only once; without this,
                // every later layout pass would start a new image load.
                v!!.removeOnLayoutChangeListener(this)
                // The retry calls the same function, so if the width is still zero it simply
                // registers another one-shot listener.
                loadImage(image, imageLoader)
            }
        })
    } else {
        // The full image is requested at the measured width, so a view 1080px wide asks for a
        // 1080px-wide image.
        val newImageBuilder = transform(image.url, width, image.sizingMethod)
        // The placeholder is always built at a fixed width of 100, whatever the view's size, for a
        // cheap preview while the full image loads.
        val placeholderUrlBuilder = transform(image.url, 100, image.sizingMethod)
        val svgDrawable =
            ContextCompat.getDrawable(context, R.drawable.ic_bbc_svg_spaced_vv)

        // The drawable lookup can return null, so the transparent colour state is used as a
        // fallback.
        val loadState = if (svgDrawable != null) {
            DrawableLoadState(svgDrawable, placeholderUrlBuilder)
        } else {
            ColorResLoadState(
                context,
                android.R.color.transparent,
                placeholderUrlBuilder,
            )
        }
        imageLoader.loadImage(this, newImageBuilder, loadState)
    }
}
