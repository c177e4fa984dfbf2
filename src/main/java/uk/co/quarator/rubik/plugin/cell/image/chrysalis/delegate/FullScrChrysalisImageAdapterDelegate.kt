/*
 * Renders image cell models as full-screen image layouts, setting caption and alt text and loading
 * the picture sized to the image view's width. Binding loads at once when the view is measured and
 * its ratio already matches. Otherwise it defers the load to the next layout change. Deferred
 * loads are tracked per layout, so rebinding or recycling cancels any load still waiting.
 */
package uk.co.quarator.rubik.plugin.cell.image.chrysalis.delegate

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.R
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.widget.FullScreenImageLayout
import uk.co.quarator.rubik.plugin.cell.image.chrysalis.model.FullscreenImageViewHolder
import uk.co.quarator.rubik.plugin.cell.image.chrysalis.model.ImageCellViewModel
import uk.co.quarator.rubik.plugin.util.ColorResLoadState
import java.util.WeakHashMap

class FullScrChrysalisImageAdapterDelegate<Intent>(private val imageLoader: ImageLoader<Diffable>?, private val intents: Observer<Intent>) : AbsListItemAdapterDelegate<ImageCellViewModel<out Intent>, Diffable, FullscreenImageViewHolder<Intent>>() {

    /**
     * Weak keys let discarded layouts drop out of the map. Each layout holds at most one waiting
     * load.
     */
    private val pendingLoads = WeakHashMap<FullScreenImageLayout, Disposable>()

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is FullscreenImageViewHolder<*>) {
            viewHolder.unbind()
            // Cancels a waiting load so it cannot later fill the reused view with the previous
            // item's image.
            pendingLoads.remove(viewHolder.layout)?.dispose()
            viewHolder.layout.imageView.setImageResource(0)
        }
    }

    @SuppressLint("VisibleForTests")
    override fun onBindViewHolder(imageItem: ImageCellViewModel<out Intent>, viewHolder: FullscreenImageViewHolder<Intent>, payloads: MutableList<Any>) {
        viewHolder.bind(imageItem, intents)
        val layout = viewHolder.layout
        // A deferred load from the previous binding is dropped before a new one starts.
        pendingLoads.remove(layout)?.dispose()

        layout.setCaptionText(imageItem.caption)
        layout.setAltText(imageItem.altText)

        val dimensionRatio = aspectRatio(imageItem)
        // A new ratio resizes the view, so the load waits for that layout pass. For example,
        // aspect ratio 2 gives "2.0f", which differs from a view last set to "1.78f".
        if (dimensionRatio != dimensionRatio(layout.imageView)) {
            layout.updateImageDimensionRatio(dimensionRatio)
            scheduleImageLoad(layout, imageItem)
        } else if (layout.measuredWidth != 0) {
            loadImage(layout, imageItem)
        } else {
            scheduleImageLoad(layout, imageItem)
        }
    }

    override fun isForViewType(item: Diffable, list: MutableList<Diffable>, position: Int): Boolean = item is ImageCellViewModel<*>

    @SuppressLint("VisibleForTests")
    override fun onCreateViewHolder(parent: ViewGroup): FullscreenImageViewHolder<Intent> {
        val context = parent.context
        val layout = FullScreenImageLayout(context)
        return FullscreenImageViewHolder(layout) { v -> RxView.clicks(v) }
    }

    private fun loadImage(layout: FullScreenImageLayout, model: ImageCellViewModel<*>) {
        val imageView = layout.imageView
        // Without a loader, binding sets text and ratio but loads no image.
        val imageLoader = imageLoader ?: return

        imageLoader.loadImage(
            imageView = layout.imageView,
            imageUrl = model.getSizedUri(model.image.url, imageView.width),
            loadState = ColorResLoadState(layout.context, R.color.cubit_bbc_stone_light, model.getThumbnailUri(model.image.url)),
            circular = model.image.circular
        )
    }

    // Loads the image once the image view has been laid out, so its width is known
    @SuppressLint("CheckResult")
    private fun scheduleImageLoad(layout: FullScreenImageLayout, model: ImageCellViewModel<*>) {
        pendingLoads[layout] = RxView.layoutChanges(layout.imageView)
            .take(1)
            .subscribe {
                loadImage(layout, model)
            }
    }

    private fun aspectRatio(model: ImageCellViewModel<*>): String {
        // A missing ratio falls back to "1.78f".
        return model.image.aspectRatio?.let { "${it.toFloat()}f" } ?: "1.78f"
    }

    /**
     * Requires the image view's layout params to be ConstraintLayout params; any other type throws
     * a ClassCastException.
     */
    private fun dimensionRatio(view: ImageView): String = (view.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    companion object
}
