/*
 * Renders chrysalis headline view models into HeadlineLayout rows for a list adapter. Each bind
 * first wires the holder's link clicks to the shared intent observer. It then copies the model's
 * text fields onto the layout and shows or hides the author image.
 */
package uk.co.quarator.rubik.plugin.cell.headline.chrysalis.delegate

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.view.chrysalisHeadline.HeadlineLayout
import uk.co.quarator.rubik.plugin.cell.headline.chrysalis.R
import uk.co.quarator.rubik.plugin.cell.headline.chrysalis.model.HeadlineCellViewModel
import uk.co.quarator.rubik.plugin.util.ColorResLoadState

internal class HeadlineAdapterDelegate<Intent : Any>(
    private val imageLoader: ImageLoader<Diffable>?,
    private val intents: Observer<Intent>)
    : AbsListItemAdapterDelegate<HeadlineCellViewModel<Intent>, Diffable, HeadlineViewHolder<Intent>>() {
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        // The type argument is erased at runtime, so any HeadlineCellViewModel matches, whatever
        // its Intent type.
        return item is HeadlineCellViewModel<*>
    }

    @SuppressLint("VisibleForTests")
    override fun onCreateViewHolder(parent: ViewGroup): HeadlineViewHolder<Intent> {
        val context = parent.context
        // The row view is built in code, so no layout inflation or parent attachment happens here.
        val view = HeadlineLayout(context)
        // Passing click observation as a function lets the holder get clicks for any child view,
        // such as the link.
        val clicks = { v: View -> RxView.clicks(v) }
        return HeadlineViewHolder(view, clicks)
    }

    @SuppressLint("VisibleForTests")
    override fun onBindViewHolder(headlineItem: HeadlineCellViewModel<Intent>, viewHolder: HeadlineViewHolder<Intent>, payloads: MutableList<Any>) {
        viewHolder.bind(headlineItem, intents)
        val layout = viewHolder.layout
        layout.titleText = headlineItem.title
        layout.linkText = headlineItem.info
        layout.authorText = headlineItem.authorName
        layout.bylineText = headlineItem.authorTitle
        layout.readTime = headlineItem.readTime
        // The author image is hidden when there is no image URL or no image loader
        headlineItem.authorImage?.let {
            layout.authorImage.visibility = View.VISIBLE
            imageLoader?.loadImage(layout.authorImage, it, ColorResLoadState(layout.context, R.color.cubit_bbc_stone_light), true)
        } ?: run {
            // GONE rather than INVISIBLE frees the image's space, and resetting here keeps a
            // recycled row from keeping an earlier image.
            layout.authorImage.visibility = View.GONE
        }
    }
}
