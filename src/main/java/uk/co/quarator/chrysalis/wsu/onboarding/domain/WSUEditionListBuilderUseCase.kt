/*
 * Turns the editions held by the state holder into display entries and picks which one to
 * preselect, returning both as a pair for the selection screen.
 */
package uk.co.quarator.chrysalis.wsu.onboarding.domain

import javax.inject.Inject
import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionStateHolder
import uk.co.quarator.chrysalis.wsu.onboarding.model.DisplayWSUEdition

class WSUEditionListBuilderUseCase @Inject constructor(private val editionStateHolder: WSUEditionStateHolder) {

    fun buildSelectionEditionList(): Pair<List<DisplayWSUEdition>, Int> {
        val currentEdition = editionStateHolder.currentEdition
        val availableEditions = editionStateHolder.availableEditions.editions

        // Entries keep availableEditions order, so an index into that list also points at the
        // matching display entry.
        val displayEditions = availableEditions.map {
            DisplayWSUEdition(
                title = it.edition,
                uiLabel = it.title
            )
        }

        // added validation in case we cannot find the user's current edition in our collection
        val result = availableEditions.indexOf(currentEdition)
        // indexOf gives -1 when the current edition is not found, which becomes 0, so the first
        // entry is preselected; an empty list also yields 0.
        val index = if (result < 0) {
            0
        } else {
            result
        }

        return Pair(displayEditions, index)
    }
}
