/*
 * Renders related-topic rows in a RecyclerView and forwards their click intents to one shared
 * Observer. Each new holder wraps a fresh RelatedTopicLayout. Binding subscribes the holder's
 * click stream and sets the title, and recycling disposes that subscription.
 */
package uk.co.quarator.cubit.adapter.relatedtopic

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.relatedTopic.RelatedTopicLayout

class RelatedTopicItemAdapterDelegate<Intent>(private val intents: Observer<Intent>)
    : AbsListItemAdapterDelegate<RelatedTopicItem<Intent>, Diffable, RelatedTopicItemViewHolder<Intent>>() {

    override fun onBindViewHolder(item: RelatedTopicItem<Intent>, viewHolder: RelatedTopicItemViewHolder<Intent>, payloads: MutableList<Any>) {
        viewHolder.bind(item, intents)
        viewHolder.layout.setRelatedTopicTitle(item.title)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RelatedTopicItemViewHolder<Intent> {
        val layout = RelatedTopicLayout(parent.context)
        return RelatedTopicItemViewHolder(layout) {
            // The holder calls this binder on its title view, so clicks come only from that view.
            RxView.clicks(it)
        }
    }

    /**
     * The cast is checked, so a holder of another type is ignored.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? RelatedTopicItemViewHolder<*>)?.unbind()
    }

    /**
     * Matches any element that is a RelatedTopicItem, whatever its intent type.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean = item is RelatedTopicItem<*>
}
