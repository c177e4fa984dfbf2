/*
 * Builds width-specific image URLs for an ImageView and hands them to an ImageLoader along with a
 * placeholder load state. If the view has not been laid out yet, loading waits for its next layout
 * change and then reruns with the measured width. The full URL uses the view's width and the
 * thumbnail URL uses THUMBNAIL_WIDTH, both through the same sizing method.
 */
package uk.co.quarator.nswapps.imageloading

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.ImageSizingMethod
import uk.co.quarator.nswapps.corearch.utils.transform

fun ImageView.loadImage(
    image: Image,
    imageSizingMethod: ImageSizingMethod,
    imageLoader: ImageLoader,
    placeholder: Drawable?
) {
    // A width of 0 means the view has not been measured, so the sizing would not match the view.
    if (width == 0) {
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
                oldBottom: Int
            ) {
                // The listener removes itself so it runs only once. The retry passes a null
                // placeholder, so it falls back to the transparent color state.
                v?.removeOnLayoutChangeListener(this)
                loadImage(image, imageSizingMethod, imageLoader, null)
            }
        })
        return
    }
    val source = image.source.url.transform(width, imageSizingMethod)
    val thumbnailSource = image.source.url.transform(THUMBNAIL_WIDTH, imageSizingMethod)
    val imageLoadState = if (placeholder != null)
        DrawableLoadState(placeholder, thumbnailSource)
    else
        ColorResLoadState(context, android.R.color.transparent, thumbnailSource)
    imageLoader.loadImage(this, source, imageLoadState)
}

/**
 * Loads an image url into an ImageView, showing the load state's placeholder (and thumbnail, when
 * it names one) until the image arrives.
 */
interface ImageLoader {
    fun loadImage(imageView: ImageView, url: String, loadState: LoadState)

    interface LoadState {
        val placeholder: Drawable
        val thumbnailUrl: String?
    }
}
