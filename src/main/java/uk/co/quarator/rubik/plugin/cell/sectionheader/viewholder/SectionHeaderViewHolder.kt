/*
 * Binds one section header row: bind hands the model to a presenter, which calls back
 * setSectionName to write the text, and a tap anywhere on the row asks the presenter to emit the
 * bound model's link intent.
 */
package uk.co.quarator.rubik.plugin.cell.sectionheader.viewholder

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.sectionheader.databinding.ItemSectionHeaderBinding
import uk.co.quarator.rubik.plugin.cell.sectionheader.model.SectionHeaderViewModel

class SectionHeaderViewHolder(
    private val binding: ItemSectionHeaderBinding,
    clickIntents: Observer<ItemClickIntent>
) : RecyclerView.ViewHolder(binding.root),
    SectionHeaderView {

    private val presenter = SectionHeaderPresenter(this, clickIntents)

    init {
        // Registered once per holder, so a recycled holder's tap acts on whichever model was bound
        // last.
        binding.root.setOnClickListener {
            presenter.dispatchLinkIntent()
        }
    }

    override fun setSectionName(name: String) {
        binding.sectionName.text = name
    }

    fun bind(viewModel: SectionHeaderViewModel) = presenter.setViewModel(viewModel)
}
