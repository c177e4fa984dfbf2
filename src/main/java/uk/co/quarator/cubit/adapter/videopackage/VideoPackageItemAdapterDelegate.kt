/*
 * Adapter delegate that takes each VideoPackageItem in a mixed Diffable list and inflates a styled
 * VideoPackageLayout for each holder. On bind, it fills the layout's info text, image count and
 * image switcher. The image size comes from the screen width when a holder is created, is kept in
 * imageViewSize and goes into the image URLs on later binds. Card clicks flow through the view
 * holder to the intents observer, and recycling a holder ends that subscription.
 */
package uk.co.quarator.cubit.adapter.videopackage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.cubit.adapter.util.nonNull
import uk.co.quarator.cubit.adapter.util.wrap
import uk.co.quarator.cubit.view.videoPackage.VideoPackageLayout
import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader

class VideoPackageItemAdapterDelegate<Intent : Any>(
    @LayoutRes private val layout: Int,
    private val intents: Observer<Intent>,
    private val imageLoader: ImageSwitcherLoader
) : AbsListItemAdapterDelegate<VideoPackageItem<Intent>, Diffable, VideoPackageViewHolder<Intent>>() {

    companion object {
        private const val DEFAULT_WIDTH_PX = 350
        /**
         * Share of screen width used as the image size: on a screen 1080 px wide, 1080 * 44 / 100
         * = 475 after integer division.
         */
        private const val IMAGE_WIDTH_PERCENTAGE = 44
    }

    protected override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is VideoPackageItem<*>
    }

    protected override fun onCreateViewHolder(parent: ViewGroup): VideoPackageViewHolder<Intent> {
        // Inflating through the wrapped context applies the VideoPackageLayout style to the new
        // view.
        val layout = LayoutInflater.from(parent.context.wrap(R.style.VideoPackageLayout)).inflate(this.layout, parent, false) as VideoPackageLayout
        imageViewSize = calculateImageView(parent.context)
        return VideoPackageViewHolder(layout) { listenTo -> RxView.clicks(listenTo) }
    }

    protected override fun onBindViewHolder(
        videoPackageItem: VideoPackageItem<Intent>,
        viewHolder: VideoPackageViewHolder<Intent>,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(videoPackageItem, intents)
        with(viewHolder.layout) {
            setInfoText(nonNull(videoPackageItem.info))
            setCountText(videoPackageItem.images.size)
            setImageTransitionHandler(imageLoader, videoPackageItem.images.map {
                videoPackageItem.getImageUri(it.url, imageViewSize)
            })
        }
    }

    private fun calculateImageView(context: Context?): Int {
        val sizePx = if (context != null) {
            context.resources.displayMetrics.widthPixels * IMAGE_WIDTH_PERCENTAGE / 100
        } else {
            // With no context, images are sized at 350 px.
            DEFAULT_WIDTH_PX
        }
        return sizePx
    }

    var imageViewSize: Int = 0

    protected override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is VideoPackageViewHolder<*>) {
            // Disposing the click subscription stops a recycled holder from sending intents for
            // its old item.
            holder.unbind()
        }
    }
}
