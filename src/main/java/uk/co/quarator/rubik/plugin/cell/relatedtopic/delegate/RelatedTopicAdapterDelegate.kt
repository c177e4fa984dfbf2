/*
 * Renders RelatedTopicViewModel items in a RecyclerView list of Diffable items. onCreateViewHolder
 * wraps a new RelatedTopicLayout with a click source, onBindViewHolder binds the holder to the
 * item and the shared intent observer, and onViewRecycled unbinds it.
 */
package uk.co.quarator.rubik.plugin.cell.relatedtopic.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.relatedTopic.RelatedTopicLayout
import uk.co.quarator.rubik.plugin.cell.relatedtopic.RelatedTopicViewHolder
import uk.co.quarator.rubik.plugin.cell.relatedtopic.model.RelatedTopicViewModel

class RelatedTopicAdapterDelegate<Intent>(private val intents: Observer<Intent>) : AbsListItemAdapterDelegate<RelatedTopicViewModel<Intent>, Diffable, RelatedTopicViewHolder<Intent>>() {
    /**
     * Payloads are ignored, so every bind, partial updates included, reruns bind with the
     * constructor's observer and resets the title.
     */
    override fun onBindViewHolder(item: RelatedTopicViewModel<Intent>, holder: RelatedTopicViewHolder<Intent>, payloads: List<Any>) {
        holder.bind(item, intents)
        holder.layout.setRelatedTopicTitle(item.title)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // The star-projected check matches a RelatedTopicViewHolder of any Intent type; other
        // holder types passed here are left untouched.
        if (viewHolder is RelatedTopicViewHolder<*>) {
            viewHolder.unbind()
        }
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean = item is RelatedTopicViewModel<*>

    override fun onCreateViewHolder(parent: ViewGroup): RelatedTopicViewHolder<Intent> {
        val context = parent.context
        val layout = RelatedTopicLayout(context)
        // Clicks on the given view are the holder's source of click events
        return RelatedTopicViewHolder(layout) {
            RxView.clicks(it)
        }
    }
}
