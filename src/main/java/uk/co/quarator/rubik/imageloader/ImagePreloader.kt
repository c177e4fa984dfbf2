/*
 * Prefetches images with Glide while a RecyclerView scrolls, so they are cached before their rows
 * appear. The caller sets items and attaches scrollListener. As the list scrolls,
 * RecyclerViewPreloader asks ModelProvider for the item at each position ahead and for a request
 * to load it. Requests reuse one prebuilt thumbnail request at imageWidth.
 */
package uk.co.quarator.rubik.imageloader

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.util.FixedPreloadSizeProvider
import uk.co.quarator.cubit.glide.model.Thumbnail
import uk.co.quarator.rubik.plugin.cell.ImageContainer
import uk.co.quarator.rubik.plugin.util.image.transform

class ImagePreloader(context: Context, private val imageWidth: Int = 100) {
    private val requestManager = Glide.with(context)
    /**
     * Built once; each preload calls load on it with a new model.
     */
    private val thumbnailRequest = createRequest()
    private val modelProvider = ModelProvider()
    /**
     * Read on every preload call, so replacing the list takes effect on the next scroll.
     */
    var items: List<ImageContainer> = listOf()

    val scrollListener: RecyclerView.OnScrollListener = createScrollListener()

    private fun createRequest() = requestManager
        .asDrawable()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .fitCenter()
        .override(imageWidth)
        .transition(DrawableTransitionOptions.withCrossFade())

    private fun createScrollListener(): RecyclerView.OnScrollListener = RecyclerViewPreloader(
        requestManager,
        modelProvider,
        FixedPreloadSizeProvider(imageWidth, imageWidth),
        7
    )

    companion object {}

    inner class ModelProvider : ListPreloader.PreloadModelProvider<ImageContainer> {
        /**
         * Compared against the size because it is used as the exclusive end of subList.
         */
        private fun Int.isInRange() = this <= items.size

        /**
         * Returns at most the single item at position. Example: with 3 items, position 2 gives
         * subList(2, 3), while position 3 gives an end of 4, which is out of range, so it returns
         * an empty list.
         */
        override fun getPreloadItems(position: Int): List<ImageContainer> =
            (position + 1).let { lastPosition ->
                if (items.isNotEmpty() && lastPosition.isInRange()) {
                    items.subList(position, lastPosition)
                } else {
                    listOf()
                }
            }

        /**
         * No request is made when the item has no image URL or transform yields null.
         */
        override fun getPreloadRequestBuilder(item: ImageContainer): RequestBuilder<*>? =
            item.imageUrl?.let { url -> url.transform(imageWidth, item.sizingMethod) }
                ?.let { thumbnailRequest.load(Thumbnail(it)) }
    }
}
