/*
 * Binds image items to full-screen image layouts, sends image clicks on as intents and loads
 * pictures through an optional loader. On bind it sets up click handling, cancels any load still
 * waiting for the reused layout, sets caption and alt text, and applies the item's aspect ratio.
 * The image loads at once only if the ratio is unchanged and the layout has been measured.
 * Otherwise it waits for the image view's next layout change, so the width it uses is real.
 * pendingLoads links each layout to its waiting subscription so that bind and recycle can dispose
 * it.
 */
package uk.co.quarator.cubit.adapter.image

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.cubit.adapter.util.ColorResLoadState
import uk.co.quarator.cubit.adapter.util.nonNull
import uk.co.quarator.cubit.widget.FullScreenImageLayout
import java.util.WeakHashMap

class FullscreenImageAdapterDelegate<Intent>(
        private val imageLoader: ImageLoader<Diffable>? = null,
        private val intents: Observer<Intent>
) : AbsListItemAdapterDelegate<ImageItem<Intent>, Diffable, FullscreenImageViewHolder<Intent>>() {

    /**
     * Weak keys let dropped layouts be collected along with their entry, and each layout keeps at
     * most one waiting load.
     */
    private val pendingLoads = WeakHashMap<FullScreenImageLayout, Disposable>()

    companion object {
        // Written in the same string form that dimensionRatio builds from an item, so the equality
        // check in onBindViewHolder can match.
        private const val DEFAULT_DIMENSION_RATIO = "1.78f"
    }

    private fun dimensionRatio(item: ImageItem<*>) =
            item.image.aspectRatio?.let { "${it.toFloat()}f" } ?: DEFAULT_DIMENSION_RATIO

    private fun dimensionRatio(view: ImageView) =
            (view.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean {
        return item is ImageItem<*>
    }

    override fun onCreateViewHolder(parent: ViewGroup): FullscreenImageViewHolder<Intent> {
        val fullScreenImageLayout = FullScreenImageLayout(parent.context)

        return FullscreenImageViewHolder<Intent>(
            fullScreenImageLayout,
            RxView::clicks
        )
    }

    override fun onBindViewHolder(item: ImageItem<Intent>, holder: FullscreenImageViewHolder<Intent>, payloads: List<Any>) {
        holder.bind(item, intents)

        val layout: FullScreenImageLayout = holder.layout
        // A reused layout may still be waiting to load its previous item's image, and disposing
        // that load stops the old image from replacing this one.
        pendingLoads.remove(layout)?.dispose()

        layout.setCaptionText(nonNull(item.caption))
        layout.setAltText(nonNull(item.altText))

        val newDimensionRatio = dimensionRatio(item)
        val currentDimensionRatio = dimensionRatio(layout.imageView)
        if (newDimensionRatio == currentDimensionRatio) {
            // A zero measured width means the view has not been laid out yet, so there is no
            // usable width to pass.
            if (layout.measuredWidth != 0)
                loadImage(layout, item)
            else
                loadImageOnLayoutChange(layout, item)

        } else {
            // Changing the ratio triggers a new layout pass, so the current width is stale until
            // that pass ends.
            layout.updateImageDimensionRatio(newDimensionRatio)
            loadImageOnLayoutChange(layout, item)
        }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is FullscreenImageViewHolder<*>) {
            viewHolder.unbind()
            pendingLoads.remove(viewHolder.layout)?.dispose()
            // Resource id 0 clears the image, so a recycled view shows nothing from its last item.
            viewHolder.layout.imageView.setImageResource(0)
        }
    }

    private fun loadImage(layout: FullScreenImageLayout, item: ImageItem<*>) {
        // Only images that expect a width get the view's pixel width; the others get null.
        val width = if (item.image.expectsWidth) layout.imageView.width else null
        imageLoader?.loadImage(
                layout.imageView,
                item.getImageUri(item.image.url, width),
                ColorResLoadState(layout.context, R.color.cubit_bbc_stone_light, item.getThumbnailUri(item.image.url)),
                item.image.circular)
    }

    @SuppressLint("CheckResult")
    private fun loadImageOnLayoutChange(layout: FullScreenImageLayout, item: ImageItem<*>) {
        // Load once the image view has been laid out
        pendingLoads[layout] = RxView.layoutChanges(layout.imageView)
                .take(1L)
                .subscribe {
                    // take(1) makes the load run on the first layout change only, after which the
                    // subscription ends.
                    loadImage(layout, item)
                }
    }
}
