/*
 * Renders a ListCellViewModel as a nested vertical RecyclerView whose own adapter shows each
 * markup entry. onCreateViewHolder builds that inner list once per holder and passes it the
 * intents observer and span mapper, so onBindViewHolder only has to swap the inner adapter's items
 * when a holder is reused.
 */
package uk.co.quarator.rubik.plugin.cell.list.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.rubik.plugin.cell.list.model.ListCellViewModel
import uk.co.quarator.rubik.plugin.cell.markup.delegate.MarkupClickableSpan

class ListCellAdapterDelegate<Intent>(
    private val intents: Observer<Intent>,
    private val spanPayload: (MarkupClickableSpan) -> Intent
) : AbsListItemAdapterDelegate<ListCellViewModel, Diffable, SingleViewHolder<RecyclerView>>() {

    override fun onBindViewHolder(viewModel: ListCellViewModel, viewholder: SingleViewHolder<RecyclerView>, payloads: MutableList<Any>) {
        (viewholder.layout.adapter as MarkupListContentItemAdapter<*>).apply {
            setItems(viewModel.listContent)
            // The whole inner list is redrawn on each bind, since the old and new items are not
            // diffed.
            notifyDataSetChanged()
        }
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is ListCellViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<RecyclerView> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.cubit_view_list_holder, parent, false) as RecyclerView
        view.adapter = MarkupListContentItemAdapter(intents, spanPayload)
        // Entries stack top to bottom in their given order, not reversed.
        view.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.VERTICAL, false)
        return SingleViewHolder(view)
    }
}
