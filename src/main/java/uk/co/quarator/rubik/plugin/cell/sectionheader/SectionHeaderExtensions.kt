/*
 * Converts a SectionHeader into its view model, keeping text as the section name; a non-null link
 * becomes an ItemClickIntent tagged HEADLINE_TOPIC, and without a link the intent is null.
 */
package uk.co.quarator.rubik.plugin.cell.sectionheader

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.sectionheader.model.SectionHeaderViewModel
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.usecases.model.SectionHeader

internal fun SectionHeader.map(): Diffable {
    link?.let { userAction ->
        return SectionHeaderViewModel(
            sectionName = text,
            linkIntent = ItemClickIntent(Action.HEADLINE_TOPIC, userAction)
        )
    }
    return SectionHeaderViewModel(sectionName = text, linkIntent = null)
}
