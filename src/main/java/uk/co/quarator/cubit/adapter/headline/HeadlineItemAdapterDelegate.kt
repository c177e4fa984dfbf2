/*
 * Shows HeadlineItem entries in a list adapter built with AdapterDelegates, drawing each row with
 * a HeadlineLayout. onCreateViewHolder builds the layout and hands the holder a click source.
 * onBindViewHolder first wires the holder's link clicks to the intents observer, then copies the
 * item's text into the layout and loads or hides the author image. Every row shares the same
 * optional image loader and intents observer.
 */
package uk.co.quarator.cubit.adapter.headline

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.cubit.adapter.util.ColorResLoadState
import uk.co.quarator.cubit.adapter.util.nonNull
import uk.co.quarator.cubit.view.headline.HeadlineLayout

class HeadlineItemAdapterDelegate<Intent>(
        private val imageLoader: ImageLoader<Diffable>? = null,
        private val intents: Observer<Intent>
) : AbsListItemAdapterDelegate<HeadlineItem<Intent>, Diffable, HeadlineItemViewHolder<Intent>>() {

    /**
     * Type erasure lets any HeadlineItem match here, whatever its Intent type, so the item arrives
     * in onBindViewHolder through an unchecked cast.
     */
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean =
            item is HeadlineItem<*>

    @SuppressLint("VisibleForTests")
    override fun onBindViewHolder(headlineItem: HeadlineItem<Intent>, viewHolder: HeadlineItemViewHolder<Intent>, payloads: MutableList<Any>) {
        // On each click of the link view, the subscription sends this item's linkIntent to
        // intents.
        viewHolder.bind(headlineItem, intents)
        viewHolder.layout.run {
            titleText = nonNull(headlineItem.title)
            authorText = headlineItem.authorName
            bylineText = headlineItem.authorTitle
            timestampText = nonNull(headlineItem.info)
            linkText = headlineItem.link

            // Without an image loader the author image stays hidden
            headlineItem.authorImage
                    ?.also { setAuthorImageVisibility(View.VISIBLE) }
                    ?.let { imageUrl -> imageLoader?.loadImage(authorImage, imageUrl, ColorResLoadState(context, R.color.cubit_bbc_stone_light), true) }
                    ?: setAuthorImageVisibility(View.GONE)
        }
    }

    /**
     * Each holder gets its own HeadlineLayout and a click binder backed by RxView.clicks, which
     * emits once for every click on the given view.
     */
    @SuppressLint("VisibleForTests")
    override fun onCreateViewHolder(parent: ViewGroup): HeadlineItemViewHolder<Intent> =
            parent.context
                    .run { HeadlineLayout(this) }
                    .let { HeadlineItemViewHolder<Intent>(it) { listenTo -> RxView.clicks(listenTo) } }
}
