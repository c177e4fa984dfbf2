/*
 * Loads an image into an ImageView from a URL sized to the view's current width. Before the first
 * layout the width is 0, so the call waits for the next layout and retries. A width-100 variant of
 * the same URL serves as the placeholder, paired with the caller's drawable or, without one, a
 * transparent colour.
 */
package uk.co.quarator.rubik.hierarchicalcollection.util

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
    placeholder: Drawable? = null
) {
    if (width == 0) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself before retrying, so each deferral fires once; if the
                // width is still 0, the retry registers a new listener.
                v?.removeOnLayoutChangeListener(this)
                loadImage(image, imageSizingMethod, imageLoader, placeholder)
            }
        })
        return
    }
    val imageUrl = image.source.url
    val width = width
    val uri = imageUrl.transform(width,  imageSizingMethod)
    val placeholderUri = imageUrl.transform(100, imageSizingMethod)

    val loadState = placeholder?.let {
        DrawableLoadState(it, placeholderUri)

    } ?: ColorResLoadState(context, android.R.color.transparent, placeholderUri)
    imageLoader.loadImage(this, uri, loadState)
}
