/*
 * Loads a URL into an ImageView through Glide, building one request per call. Options are added
 * conditionally in a fixed order: an optional low-resolution thumbnail, a placeholder only for
 * uncropped images, fitCenter, then circle cropping. The thumbnail request shares the loader's
 * request manager and is sized by thumbnailWidth.
 */
package uk.co.quarator.rubik.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

private typealias RB = RequestBuilder<Drawable>

/**
 * thumbnailWidth is the pixel size passed to override for thumbnail requests, 100 unless given.
 */
class GlideImageLoader(context: Context, private val thumbnailWidth: Int = 100) : ImageLoader {

    // Glide.with ties requests to the lifecycle of the given context.
    private val requestManager = Glide.with(context)

    override fun loadImage(imageView: ImageView, url: String, loadState: ImageLoader.LoadState, crop: ImageLoader.Crop) {
        // Example: Crop.Circle with a thumbnail URL gives thumbnail, no placeholder, fitCenter,
        // then a circle crop. Crop.None without a thumbnail URL gives placeholder and fitCenter
        // only.
        val builder = requestManager
                .load(url)
                .applyWhen(loadState.thumbnailUrl != null) { applyThumbnail(loadState, it) }
                .applyWhen(crop == ImageLoader.Crop.None) { applyPlaceholder(loadState, it) }
                .fitCenter()
                .applyWhen(crop == ImageLoader.Crop.Circle) { it.applyCircleCrop() }
        // The load starts only here, once every option is on the builder.
        builder.into(imageView)
    }

    /** Only apply function on a given condition.
     * @param condition Whether the function should be executed or not.
     * @param op The function to be executed.
     * @return The same object to which it was applied.
     */
    private fun <T> T.applyWhen(condition: Boolean, op: (T) -> Unit): T {
        if (condition) {
            op(this)
        }
        return this
    }

    // The thumbnail is a separate request shown while the full image loads.
    private fun applyThumbnail(loadState: ImageLoader.LoadState, rb: RB) = rb.thumbnail(loadThumbnail(loadState.thumbnailUrl))

    private fun applyPlaceholder(loadState: ImageLoader.LoadState, rb: RB) = rb.placeholder(loadState.placeholder)

    private fun RB.applyCircleCrop() {
        // Applied after fitCenter in loadImage, so the circle crop is the last transform on the
        // builder.
        apply(RequestOptions.bitmapTransform(CircleCrop()))
    }

    // Keeps the original source data in the disk cache, scales to thumbnailWidth, and cross-fades
    // when the image appears.
    private fun loadThumbnail(thumbnailUrl: String?) = requestManager
            .asDrawable()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .fitCenter()
            .override(thumbnailWidth)
            .transition(DrawableTransitionOptions.withCrossFade())
            .load(thumbnailUrl)
}
