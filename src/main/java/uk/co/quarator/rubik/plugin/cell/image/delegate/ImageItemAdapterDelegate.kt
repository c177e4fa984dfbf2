/*
 * Binds image cell models into regular image rows. It sets the caption, alt text, badge visibility
 * and badge text, and forwards clicks to the intents observer. Because the image URL depends on
 * the view's width, a bind loads right away only when the view is already measured and its aspect
 * ratio matches the model. In every other case the load is deferred until the image view next lays
 * out. A deferred load is tracked per layout in pendingLoads, and every rebind and every recycle
 * cancels it.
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
import uk.co.quarator.cubit.view.image.ImageLayout
import uk.co.quarator.rubik.plugin.cell.image.ImageItemViewHolder
import uk.co.quarator.rubik.plugin.cell.image.model.ImageCellViewModel
import uk.co.quarator.rubik.plugin.util.ColorResLoadState
import java.util.WeakHashMap

class ImageItemAdapterDelegate<Intent>(
    private val imageLoader: ImageLoader<Diffable>?,
    private val intents: Observer<Intent>
) : AbsListItemAdapterDelegate<ImageCellViewModel<out Intent>, Diffable, ImageItemViewHolder<Intent>>() {

    companion object

    /**
     * The map is weakly keyed, so entries disappear once their layout is no longer referenced
     * anywhere else.
     */
    private val pendingLoads = WeakHashMap<ImageLayout, Disposable>()

    // Loads the image once, on the first event from the image view
    @SuppressLint("CheckResult")
    private fun loadImageWhenLaidOut(layout: ImageLayout, model: ImageCellViewModel<*>) {
        // Only the first layout event triggers the load; further relayouts are ignored.
        pendingLoads[layout] = RxView.layoutChanges(layout.imageView)
            .take(1)
            .subscribe(Consumer { loadImage(layout, model) })
    }

    /**
     * Throws if the image view's layout params are not ConstraintLayout params.
     */
    private fun dimensionRatio(view: ImageView): String =
        (view.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? ImageItemViewHolder<*>)?.run {
            unbind()
            pendingLoads.remove(layout)?.dispose()
            // Setting resource 0 empties the image view before the row is reused.
            layout.imageView.setImageResource(0)
        }
    }

    @SuppressLint("VisibleForTests")
    override fun onBindViewHolder(
        imageItem: ImageCellViewModel<out Intent>,
        viewHolder: ImageItemViewHolder<Intent>,
        payloads: List<Any>
    ) {
        viewHolder.bind(imageItem, intents)

        val layout = viewHolder.layout
        // Drops any deferred load left over from this layout's previous model.
        pendingLoads.remove(layout)?.dispose()
        layout.captionText = imageItem.caption
        layout.altText = imageItem.altText
        layout.badgeVisibility = imageItem.badge.visibility
        layout.badgeText = imageItem.badge.text

        val formattedAspectRatio = formatAspectRatio(imageItem)
        val currentAspectRatio = dimensionRatio(layout.imageView)

        // A new ratio triggers a relayout, so the width read now would be outdated.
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
    override fun onCreateViewHolder(parent: ViewGroup): ImageItemViewHolder<Intent> {
        val context = parent.context
        val layout = ImageLayout(context)
        return ImageItemViewHolder(layout) { listenTo -> RxView.clicks(listenTo) }
    }

    private fun formatAspectRatio(imageItem: ImageCellViewModel<*>) =
        imageItem.image.aspectRatio?.let { "${it.toFloat()}f" } ?: "1.78f"

    private fun loadImage(layout: ImageLayout, model: ImageCellViewModel<*>) {
        val imageView = layout.imageView
        // The requested width is the image view's present width. The placeholder uses a colour
        // resource plus the thumbnail URL at width 100.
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
