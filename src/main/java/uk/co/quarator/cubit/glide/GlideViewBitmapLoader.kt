/*
 * Plugs ViewHolder models into Glide: each request gets a cache key built from the holder's id and
 * a ViewBitmapFetcher that captures the view. A single capturer instance is shared by every
 * fetcher this loader builds.
 */
package uk.co.quarator.cubit.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import uk.co.quarator.cubit.glide.model.ViewHolder

/**
 * Glide ModelLoader for ViewHolder (responsible for converting a model into a Bitmap of its view)
 */
class GlideViewBitmapLoader : ModelLoader<ViewHolder, Bitmap> {
    private val viewBitmapCapturer = ViewBitmapCapturer()

    override fun buildLoadData(model: ViewHolder, width: Int, height: Int, options: Options): ModelLoader.LoadData<Bitmap> {
        // Two holders with the same id produce the same key, so Glide may serve one holder's
        // cached bitmap for the other.
        return ModelLoader.LoadData<Bitmap>(ObjectKey(model.id), ViewBitmapFetcher(model, viewBitmapCapturer, width, height))
    }

    override fun handles(model: ViewHolder): Boolean = true

    class Factory : ModelLoaderFactory<ViewHolder, Bitmap> {
        override fun build(multiModelLoaderFactory: MultiModelLoaderFactory): GlideViewBitmapLoader {
            return GlideViewBitmapLoader()
        }

        override fun teardown() = Unit
    }
}
