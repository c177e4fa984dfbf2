/*
 * Inflates the section-header item layout through its generated binding and binds
 * SectionHeaderViewModel items to SectionHeaderViewHolder. The click observer goes to each holder
 * once, when it is created, while binding passes only the view model.
 */
package uk.co.quarator.rubik.plugin.cell.sectionheader.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.sectionheader.databinding.ItemSectionHeaderBinding
import uk.co.quarator.rubik.plugin.cell.sectionheader.model.SectionHeaderViewModel
import uk.co.quarator.rubik.plugin.cell.sectionheader.viewholder.SectionHeaderViewHolder

internal class SectionHeaderAdapterDelegate(
    private val clickIntents: Observer<ItemClickIntent>
) : AbsListItemAdapterDelegate<SectionHeaderViewModel, Diffable, SectionHeaderViewHolder>() {

    /**
     * Payloads are ignored, so partial updates rebind the whole view model.
     */
    override fun onBindViewHolder(viewModel: SectionHeaderViewModel, viewHolder: SectionHeaderViewHolder, payload: MutableList<Any>) {
        viewHolder.bind(viewModel)
    }
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean = item is SectionHeaderViewModel
    override fun onCreateViewHolder(parent: ViewGroup): SectionHeaderViewHolder {
        // Passing the parent with attachToParent false applies the parent's layout params without
        // adding the view, which leaves attachment to RecyclerView.
        val binding = ItemSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionHeaderViewHolder(binding, clickIntents)
    }
}
