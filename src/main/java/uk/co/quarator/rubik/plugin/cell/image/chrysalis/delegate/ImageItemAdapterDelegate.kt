/*
 * Binds image cells in a RecyclerView list by filling an ImageLayout's caption, alt text and
 * badge, then loading the picture with Glide once the image view has a usable width. When the
 * aspect ratio changes or the layout is unmeasured, the load waits for the image view's next
 * layout change. One pending wait per layout is kept in a weak map and disposed on rebind and
 * recycle, so a late load for an old item cannot fill a reused view.
 */
package uk.co.quarator.rubik.plugin.cell.image.chrysalis.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.WeakHashMap
import uk.co.quarator.cubit.R
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.glide.GlideApp
import uk.co.quarator.cubit.glide.GlideRequest
import uk.co.quarator.cubit.glide.model.Thumbnail
import uk.co.quarator.cubit.view.image.ImageLayout
import uk.co.quarator.rubik.plugin.cell.image.chrysalis.ImageItemViewHolder
import uk.co.quarator.rubik.plugin.cell.image.chrysalis.listener.GlideRequestListener
import uk.co.quarator.rubik.plugin.cell.image.chrysalis.model.ImageCellViewModel
import uk.co.quarator.rubik.plugin.util.ColorResLoadState

class ImageItemAdapterDelegate<Intent>(
    private val context: Context,
    private val intents: Observer<Intent>
) :
    AbsListItemAdapterDelegate<ImageCellViewModel<out Intent>, Diffable, ImageItemViewHolder<Intent>>() {
    /**
     * Base request for thumbnails: caches source data on disk, fits to centre at 100 by 100 pixels
     * and cross-fades in.
     */
    private val defaultRequest: GlideRequest<Drawable> =
        GlideApp.with(context).asDrawable()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .fitCenter()
            .override(100)
            .transition(DrawableTransitionOptions.withCrossFade())

    /**
     * Weak keys let discarded layouts be collected; assigning a new wait replaces the map entry
     * for that layout.
     */
    private val pendingLoads = WeakHashMap<ImageLayout, Disposable>()

    override fun isForViewType(
        item: Diffable,
        items: List<Diffable>,
        position: Int
    ): Boolean {
        // Claims every ImageCellViewModel, whatever its intent type.
        return item is ImageCellViewModel<*>
    }

    /**
     * Cancels any layout wait still pending and clears the drawable, so the reused view starts
     * blank.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ImageItemViewHolder<*>) {
            holder.unbind()
            pendingLoads.remove(holder.layout)?.dispose()
            holder.layout.imageView.setImageResource(0)
        }
    }

    @SuppressLint("VisibleForTests")
    override fun onCreateViewHolder(parent: ViewGroup): ImageItemViewHolder<Intent> {
        val imageLayout = ImageLayout(parent.context)

        // The holder's click stream comes from RxView clicks on the view it passes in.
        return ImageItemViewHolder(imageLayout) {
            RxView.clicks(it)
        }
    }

    /**
     * Each load points this provider at the latest image view.
     */
    private var imageSizeProvider: ViewPreloadSizeProvider<Diffable> = ViewPreloadSizeProvider()

    @SuppressLint("VisibleForTests")
    override fun onBindViewHolder(
        item: ImageCellViewModel<out Intent>,
        holder: ImageItemViewHolder<Intent>,
        payloads: MutableList<Any>
    ) {
        holder.bind(item, intents)
        // Drops a wait left over from the item previously bound to this layout.
        pendingLoads.remove(holder.layout)?.dispose()
        holder.layout.apply {
            captionText = item.caption
            altText = item.altText
            badgeVisibility = item.badge.visibility
            badgeText = item.badge.text

            val newDimensionRatio = formatAspectRatio(item)
            // A new ratio will re-lay out the view and change its width, so loading now would size
            // the URL wrongly; the load waits for layout instead.
            if (newDimensionRatio != imageView.dimensionRatio) {
                updateImageDimensionRatio(newDimensionRatio)
                subscribeToImageClicks(this, item)
            } else {
                // A nonzero measured width means layout has happened and the width is current.
                if (measuredWidth != 0) {
                    loadImage(this, item)
                } else {
                    subscribeToImageClicks(this, item)
                }
            }
        }
    }

    /**
     * Yields a ConstraintLayout ratio string, compared as text: aspect ratio 1.5 gives "1.5f", and
     * no ratio gives "1.78f".
     */
    private fun formatAspectRatio(item: ImageCellViewModel<*>): String {
        val newDimensionRatio =
            item.image.aspectRatio?.let {
                it.toFloat().toString() + "f"
            } ?: "1.78f"
        return newDimensionRatio
    }

    @SuppressLint("CheckResult")
    private fun subscribeToImageClicks(layout: ImageLayout, item: ImageCellViewModel<*>) {
        // take(1) runs the load on the first layout change only, then completes; the stored
        // Disposable lets rebind and recycle cancel it.
        pendingLoads[layout] = RxView.layoutChanges(layout.imageView).take(1L).subscribe({
            loadImage(layout, item)
        })
    }

    private fun loadImage(layout: ImageLayout, item: ImageCellViewModel<*>) {
        val listener = GlideRequestListener<Drawable>(
            context,
            layout
        )
        // The requested URL is sized to the image view's current width, which is why callers wait
        // for layout.
        val sizedUrl = item.getSizedUri(item.image.url, layout.imageView.width)
        val loadState =
            ColorResLoadState(
                layout.context,
                R.color.cubit_bbc_stone_light,
                item.getThumbnailUri(item.image.url)
            )
        val request = buildGlideRequest(layout.imageView, sizedUrl, loadState.placeholder, listener)

        // With a thumbnail URL, the small base request shows while the full image loads; otherwise
        // only the full request runs.
        loadState.thumbnailUrl?.let {
            request.thumbnail(defaultRequest.load(Thumbnail(it)))
                .into(layout.imageView)
        } ?: request.into(layout.imageView)

        imageSizeProvider.setView(layout.imageView)
    }

    private fun buildGlideRequest(
        imageView: ImageView,
        url: String,
        placeholder: Drawable,
        listener: GlideRequestListener<Drawable>
    ) = GlideApp.with(imageView.context)
        .load(url)
        .placeholder(placeholder)
        .listener(listener)
        .fitCenter()

    /**
     * Assumes the image view sits in a ConstraintLayout; other layout params fail the cast.
     */
    private val ImageView.dimensionRatio get() = (this.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    companion object
}
