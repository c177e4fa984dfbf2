/*
 * Defines how a URL is loaded into an ImageView: LoadState supplies the placeholder drawable and
 * an optional thumbnail URL, and Crop selects circular or uncropped output, which is uncropped
 * when the caller omits it.
 */
package uk.co.quarator.rubik.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView

interface ImageLoader {
    /**
     * The loading state of the image
     */
    interface LoadState {
        /**
         * Placeholder image
         */
        val placeholder: Drawable

        /**
         * Optional thumbnail URL
         */
        val thumbnailUrl: String?
    }

    fun loadImage(imageView: ImageView, url: String, loadState: LoadState, crop: Crop = Crop.None)

    enum class Crop {
        Circle,
        None;

        companion object {
            /**
             * True maps to Circle and false maps to None.
             */
            fun from(isCircular: Boolean) =
                if (isCircular) Circle else None
        }
    }
}
