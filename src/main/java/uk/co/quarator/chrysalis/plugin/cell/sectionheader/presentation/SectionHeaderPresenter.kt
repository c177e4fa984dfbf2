/*
 * Pushes a header view model onto a passive view. The name sets the text, the content description
 * and the visibility. The view is clickable only when a link event is present.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.presentation

import uk.co.quarator.chrysalis.plugin.cell.sectionheader.model.SectionHeaderViewModel
import uk.co.quarator.rubik.plugin.util.visibleWhen

class SectionHeaderPresenter(private val view: SectionHeaderView) {

    fun render(viewModel: SectionHeaderViewModel) {
        view.setSectionName(viewModel.sectionName)
        view.setSectionContentDescription(viewModel.sectionName)
        // The match ignores case, so "RELATED TOPICS" is hidden too.
        view.setVisibility(visibilityFor(viewModel.sectionName))
        view.setClickable(viewModel.linkIntent != null)
    }

    // The "Related topics" header is hidden
    private fun visibilityFor(sectionName: String) = (!sectionName.equals(
        RELATED_TOPICS, ignoreCase = true)).visibleWhen()

    companion object {
        private const val RELATED_TOPICS = "Related topics"
    }
}
