/*
 * Keeps the last bound header model, pushes its name to the view, and forwards that model's link
 * intent to the observer when asked.
 */
package uk.co.quarator.rubik.plugin.cell.sectionheader.viewholder

import io.reactivex.Observer
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.sectionheader.model.SectionHeaderViewModel

class SectionHeaderPresenter(
    private val view: SectionHeaderView,
    private val observer: Observer<ItemClickIntent>
) {
    private var viewModel: SectionHeaderViewModel? = null

    fun setViewModel(viewModel: SectionHeaderViewModel) {
        this.viewModel = viewModel
        view.setSectionName(viewModel.sectionName)
    }

    /**
     * Emits nothing if no model has been bound yet or its linkIntent is null.
     */
    fun dispatchLinkIntent() {
        viewModel?.linkIntent?.let {
            observer.onNext(it)
        }
    }
}
