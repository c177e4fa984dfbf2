/*
 * Loads an Image into an ImageView through the given ImageLoader. It requests a URL sized to the
 * view's current width with the chosen sizing method, and pairs that request with a placeholder
 * state built from a 100-wide version of the same source.
 */
package uk.co.quarator.rubik.topic.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.ColorResLoadState
import uk.co.quarator.rubik.imageloader.util.DrawableLoadState
import uk.co.quarator.rubik.plugin.util.image.transform

internal fun ImageView.loadImage(
    image: Image,
    imageSizingMethod: ImageSizingMethod,
    imageLoader: ImageLoader,
    placeholder: Drawable?
) {
    // Not laid out yet: wait for the first layout so the real width is known
    if (width == 0) {
        // The listener fires after the next layout. If the width is still 0 at that point, the
        // rerun registers a fresh listener and waits again, so loading repeats until a non-zero
        // width appears.
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed before reloading so later layouts don't start more loads; the retry
                // passes the same placeholder.
                view.removeOnLayoutChangeListener(this)
                this@loadImage.loadImage(image, imageSizingMethod, imageLoader, placeholder)
            }
        })
        return
    }
    val sizedUrl = image.source.url.transform(width, imageSizingMethod)
    val placeholderUrl = image.source.url.transform(100, imageSizingMethod)
    // A supplied placeholder drawable is used as given. Without one, a transparent colour resource
    // fills the placeholder slot, and both cases carry the same placeholderUrl.
    val state = if (placeholder != null) {
        DrawableLoadState(placeholder, placeholderUrl)
    } else {
        ColorResLoadState(
            context,
            android.R.color.transparent,
            placeholderUrl
        )
    }
    imageLoader.loadImage(this, sizedUrl, state)
}
