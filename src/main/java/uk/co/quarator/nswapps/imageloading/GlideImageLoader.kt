package uk.co.quarator.nswapps.imageloading

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads images with Glide: the load state's placeholder until the image arrives, and its
 * thumbnail first when it names one.
 */
class GlideImageLoader(private val context: Context) : ImageLoader {
    override fun loadImage(imageView: ImageView, url: String, loadState: ImageLoader.LoadState) {
        val request = Glide.with(context).load(url).placeholder(loadState.placeholder).fitCenter()
        val thumbnailUrl = loadState.thumbnailUrl
        if (thumbnailUrl != null) {
            request.thumbnail(Glide.with(context).load(thumbnailUrl).fitCenter()).into(imageView)
        } else {
            request.into(imageView)
        }
    }
}
