/*
 * Binds ImageItem entries into RecyclerView rows built on ImageLayout. Each bind cancels any load
 * still waiting for that row's image view, routes clicks to the intents observer and copies
 * caption, alt text and badge. It then loads the image at once, or after the next layout pass if
 * the view has no width yet or its dimension ratio must change. pendingLoads holds at most one
 * waiting layout subscription per image view. Recycling disposes the click subscription and clears
 * the drawable.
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
import java.util.WeakHashMap
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.cubit.adapter.util.ColorResLoadState
import uk.co.quarator.cubit.view.image.ImageLayout

class ImageItemAdapterDelegate<Intent : Any>(
    private val imageLoader: ImageLoader<Diffable>? = null,
    private val intents: Observer<Intent>
) :
    AbsListItemAdapterDelegate<ImageItem<Intent>, Diffable, ImageItemViewHolder<Intent>>() {

    companion object {
        /**
         * Used when the image has no aspect ratio; it uses the same "<float>f" form that
         * dimensionRatio() produces, so the string comparison in onBindViewHolder works.
         */
        private const val DEFAULT_DIMENSION_RATIO = "1.78f"
    }

    /**
     * Weak keys let an image view that is no longer referenced drop out of the map together with
     * its pending subscription.
     */
    private val pendingLoads = WeakHashMap<ImageView, Disposable>()

    override fun isForViewType(item: Diffable, list: MutableList<Diffable>, position: Int): Boolean =
        item is ImageItem<*>

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ImageItemViewHolder<*>)?.let {
            it.unbind()
            it.layout.imageView.setImageResource(0)
        }
    }

    @SuppressLint("VisibleForTests")
    override fun onCreateViewHolder(parent: ViewGroup): ImageItemViewHolder<Intent> =
        ImageLayout(parent.context).let { layout ->
            ImageItemViewHolder(layout, RxView::clicks)
        }

    @SuppressLint("VisibleForTests")
    override fun onBindViewHolder(
        item: ImageItem<Intent>,
        holder: ImageItemViewHolder<Intent>,
        payloads: MutableList<Any>
    ) {
        // A reused view may still be waiting to load the previous item; disposing it keeps a late
        // layout pass from loading the wrong image.
        pendingLoads.remove(holder.layout.imageView)?.dispose()
        holder.bind(item, intents)
        holder.layout.let { imageCard ->
            imageCard.captionText = item.caption
            imageCard.altText = item.altText
            imageCard.badgeVisibility = item.badge.visibility
            imageCard.badgeText = item.badge.text

            val dimensionRatio = item.dimensionRatio()

            // Plain string comparison: an aspect ratio of 1.5 gives "1.5f", and if the view
            // already has "1.5f" no relayout is needed.
            if (dimensionRatio == imageCard.imageView.dimensionRatio()) {
                // A measured width of 0 means the view has not been laid out yet, so loadImage
                // would read a zero width.
                if (imageCard.measuredWidth != 0) {
                    imageCard.loadImage(item)
                } else {
                    imageCard.loadImageOnLayoutChange(item)
                }
            } else {
                // Changing the ratio changes the view's size, so loading waits for the layout pass
                // that follows.
                imageCard.updateImageDimensionRatio(dimensionRatio)
                imageCard.loadImageOnLayoutChange(item)
            }
        }
    }

    /**
     * For example, an aspect ratio of 2 becomes "2.0f", and a null ratio falls back to
     * DEFAULT_DIMENSION_RATIO.
     */
    private fun ImageItem<*>.dimensionRatio() = image.aspectRatio
        ?.let {
            "${it.toFloat()}f"
        } ?: DEFAULT_DIMENSION_RATIO

    private fun ImageLayout.loadImage(item: ImageItem<*>) {
        // A null width tells getImageUri that no width is to be substituted.
        val width = if (item.image.expectsWidth) imageView.width else null
        // With no loader, nothing is loaded. The load state supplies a colour placeholder and the
        // thumbnail URI.
        imageLoader?.loadImage(
            this@loadImage.imageView,
            item.getImageUri(item.image.url, width),
            ColorResLoadState(
                context, R.color.cubit_bbc_stone_light, item.getThumbnailUri(
                    item.image.url
                )
            ),
            circular = item.image.circular
        )
    }

    // Waits for the first layout pass so the image view has its final width
    @SuppressLint("CheckResult")
    private fun ImageLayout.loadImageOnLayoutChange(item: ImageItem<*>) {
        // take(1) ends the subscription after the first layout change. The stored disposable lets
        // the next bind or onBindViewHolder cancel it first.
        pendingLoads[imageView] = RxView.layoutChanges(imageView)
            .take(1).subscribe { loadImage(item) }
    }

    /**
     * Requires the image view's layout params to be ConstraintLayout params, otherwise the cast
     * throws.
     */
    private fun ImageView.dimensionRatio(): String =
        (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio
}
