/*
 * Renders each ListItem as its own nested RecyclerView. Each created holder gets a new
 * MarkupListContentItemAdapter, wired to the same intent observer and span-to-intent mapper. Each
 * bind then replaces that inner adapter's items with the entry's markup items, so span clicks
 * inside every nested list reach one shared Observer.
 */
package uk.co.quarator.cubit.adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.adapter.markup.MarkupClickableSpan

class MarkupListAdapterDelegate<Intent>(
        private val intents: Observer<Intent>,
        private val payloadToIntent: (MarkupClickableSpan) -> Intent
) : AbsListItemAdapterDelegate<ListItem<Intent>, Diffable, SingleViewHolder<RecyclerView>>() {

    /**
     * Generics are erased, so this matches on the star-projected type and never checks the Intent
     * argument.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int)
            = item is ListItem<*>

    override fun onBindViewHolder(
            item: ListItem<Intent>,
            viewHolder: SingleViewHolder<RecyclerView>,
            payloads: MutableList<Any>
    ) {
        (viewHolder.layout.adapter as MarkupListContentItemAdapter<*>).apply {
            setItems(item.listItemMarkupItems)
            // This is a full refresh: old and new markup items are not diffed, and payloads are
            // ignored.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<RecyclerView> =
            LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.cubit_view_list_holder, parent, false)
                    .let {
                        // The cubit_view_list_holder root must be a RecyclerView, or this cast
                        // throws ClassCastException.
                        val recyclerView = it as RecyclerView
                        recyclerView.layoutManager =
                                ListNonScrollableLayoutManager(parent.context)
                        recyclerView.adapter = MarkupListContentItemAdapter(intents, payloadToIntent)
                        SingleViewHolder(recyclerView)
                    }
}
