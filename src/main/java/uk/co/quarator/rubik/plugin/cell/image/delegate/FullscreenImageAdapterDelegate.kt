/*
 * Binds image cell models into full-screen image rows of a RecyclerView and loads each image at
 * the image view's laid-out width. onBindViewHolder sets the caption and alt text and wires clicks
 * to the intents observer. It then loads at once if the view already has a width and its aspect
 * ratio is unchanged; otherwise it waits for the first layout change. pendingLoads holds the
 * waiting loads, keyed by layout. Each rebind or recycle disposes the previous load, so an old
 * model cannot load into a reused view.
 */
package uk.co.quarator.rubik.plugin.cell.image.delegate

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import uk.co.quarator.cubit.R
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.widget.FullScreenImageLayout
import uk.co.quarator.rubik.plugin.cell.image.FullscreenImageViewHolder
import uk.co.quarator.rubik.plugin.cell.image.model.ImageCellViewModel
import uk.co.quarator.rubik.plugin.util.ColorResLoadState
import java.util.WeakHashMap

class FullscreenImageAdapterDelegate<Intent>(
    private val imageLoader: ImageLoader<Diffable>?,
    private val intents: Observer<Intent>
) : AbsListItemAdapterDelegate<ImageCellViewModel<out Intent>, Diffable, FullscreenImageViewHolder<Intent>>() {

    companion object

    /**
     * Weak keys let a layout that is dropped without being recycled be collected together with its
     * entry.
     */
    private val pendingLoads = WeakHashMap<FullScreenImageLayout, Disposable>()

    // Loads the image once, on the first event from the image view
    @SuppressLint("CheckResult")
    private fun loadImageWhenLaidOut(layout: FullScreenImageLayout, model: ImageCellViewModel<*>) {
        // take(1) ends the stream after the first layout change, so later relayouts do not reload
        // the image.
        pendingLoads[layout] = RxView.layoutChanges(layout.imageView)
            .take(1)
            .subscribe(Consumer { loadImage(layout, model) })
    }

    /**
     * Assumes the image view sits in a ConstraintLayout; any other parent makes this cast throw.
     */
    private fun dimensionRatio(view: ImageView): String =
        (view.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? FullscreenImageViewHolder<*>)?.run {
            unbind()
            pendingLoads.remove(layout)?.dispose()
            // Resource id 0 clears the drawable, so the reused row does not show the previous
            // image.
            layout.imageView.setImageResource(0)
        }
    }

    @SuppressLint("VisibleForTests")
    override fun onBindViewHolder(imageItem: ImageCellViewModel<out Intent>, viewHolder: FullscreenImageViewHolder<Intent>, payloads: List<Any>) {
        viewHolder.bind(imageItem, intents)

        val layout = viewHolder.layout
        // Cancels a load still waiting from an earlier bind of this same layout.
        pendingLoads.remove(layout)?.dispose()
        layout.setCaptionText(imageItem.caption)
        layout.setAltText(imageItem.altText)

        val formattedAspectRatio = formatAspectRatio(imageItem)
        val currentAspectRatio = dimensionRatio(layout.imageView)

        // Changing the ratio forces a relayout, so the current width is stale and the load must
        // wait for the new layout.
        if (formattedAspectRatio != currentAspectRatio) {
            layout.updateImageDimensionRatio(formattedAspectRatio)
            loadImageWhenLaidOut(layout, imageItem)
        } else if (layout.measuredWidth != 0) {
            loadImage(layout, imageItem)
        } else {
            loadImageWhenLaidOut(layout, imageItem)
        }
    }

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean =
        (item is ImageCellViewModel<*>)

    @SuppressLint("VisibleForTests")
    override fun onCreateViewHolder(parent: ViewGroup): FullscreenImageViewHolder<Intent> {
        val context = parent.context
        val layout = FullScreenImageLayout(context)
        return FullscreenImageViewHolder(layout) { listenTo -> RxView.clicks(listenTo) }
    }

    private fun formatAspectRatio(imageItem: ImageCellViewModel<*>) =
        imageItem.image.aspectRatio?.let { "${it.toFloat()}f" } ?: "1.78f"

    private fun loadImage(layout: FullScreenImageLayout, model: ImageCellViewModel<*>) {
        val imageView = layout.imageView
        // The URL is sized to the image view's current width, which is why callers wait for
        // layout. A colour resource and the width-100 thumbnail act as the loading state.
        imageLoader?.loadImage(
            layout.imageView,
            model.getResizedUri(model.image.url, width = imageView.width),
            ColorResLoadState(
                layout.context,
                R.color.cubit_bbc_stone_light,
                model.getThumbnailUri(model.image.url)
            ),
            model.image.circular
        )
    }
}
