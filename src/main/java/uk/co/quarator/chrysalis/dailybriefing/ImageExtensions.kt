package uk.co.quarator.chrysalis.dailybriefing

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.view.doOnLayout
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.image.transform

/**
 * Loads the image at [url], sized by its [sizingMethod] to the view's width once the view is laid
 * out; transparent until it arrives.
 */
fun ImageView.loadImage(url: String, sizingMethod: ImageSizingMethod, imageLoader: ImageLoader) = doOnLayout {
    imageLoader.loadImage(this, url.transform(width, sizingMethod), object : ImageLoader.LoadState {
        override val placeholder: Drawable = ColorDrawable(android.graphics.Color.TRANSPARENT)
        override val thumbnailUrl: String? = null
    })
}
