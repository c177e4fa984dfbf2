/*
 * Renders PostHeadingViewModel items in a list adapter. isForViewType claims those items,
 * onCreateViewHolder inflates the heading layout and caches its views, and onBindViewHolder fills
 * them. Visibility is set on every bind, because recycled holders keep the state of earlier items.
 */
package uk.co.quarator.rubik.plugin.cell.postheading.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.livetoolkit.plugin.cell.postheading.delegate.PostHeadingViewHolder
import uk.co.quarator.rubik.plugin.cell.postheading.R
import uk.co.quarator.rubik.plugin.cell.postheading.hide
import uk.co.quarator.rubik.plugin.cell.postheading.show
import uk.co.quarator.rubik.plugin.cell.postheading.model.BylineImageViewModel
import uk.co.quarator.rubik.plugin.cell.postheading.model.PostHeadingViewModel
import uk.co.quarator.rubik.plugin.cell.postheading.view.BylineView

internal class PostHeadingAdapterDelegate(
        private val loadImageFunc: (BylineImageViewModel, ImageView) -> Unit
) : AbsListItemAdapterDelegate<PostHeadingViewModel, Diffable,
        PostHeadingViewHolder>() {
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean = item is PostHeadingViewModel

    /**
     * Payloads are ignored, so every bind, partial or not, rewrites all fields.
     */
    override fun onBindViewHolder(item: PostHeadingViewModel, viewHolder: PostHeadingViewHolder, payloads: MutableList<Any>) {
        viewHolder.time.text = item.time

        viewHolder.title.apply {
            // A null title hides the view; show() restores it when a recycled holder had it
            // hidden.
            if (item.title == null) hide() else show()
            text = item.title
        }
        viewHolder.subtitle.apply {
            if (item.subtitle == null) hide() else show()
            text = item.subtitle
        }

        // The hide branch runs only when byline is null, because the let block ends with show(),
        // which returns Unit, never null. Destructuring follows the view model's order: name,
        // function, image.
        item.byline?.let {byline ->
            val (name, function, image) = byline

            // With no image, null is passed instead of a loader callback. Otherwise the lambda
            // captures this item's image model and loads it into whatever ImageView it receives.
            viewHolder.byline.bind(name, function, image?.let { { imageView -> loadImageFunc(image, imageView) } })
            viewHolder.byline.show()
        } ?: viewHolder.byline.hide()
    }

    override fun onCreateViewHolder(parent: ViewGroup): PostHeadingViewHolder {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_heading, parent, false)

        val time: TextView = view.findViewById(R.id.heading_time)
        val title: TextView = view.findViewById(R.id.heading_title)
        val subtitle: TextView = view.findViewById(R.id.heading_subtitle)
        val byline: BylineView = view.findViewById(R.id.heading_byline)

        return PostHeadingViewHolder(view, time, title, subtitle, byline)
    }
}
