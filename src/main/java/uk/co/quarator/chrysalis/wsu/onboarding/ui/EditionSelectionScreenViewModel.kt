/*
 * Builds the selectable editions once, when the ViewModel is created. When the user confirms, it
 * maps the chosen label back to its edition, saves that edition's title and reloads the edition
 * state holder before signalling completion.
 */
package uk.co.quarator.chrysalis.wsu.onboarding.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionStateHolder
import uk.co.quarator.chrysalis.wsu.onboarding.domain.WSUEditionListBuilderUseCase
import uk.co.quarator.chrysalis.wsu.onboarding.model.DisplayWSUEdition

class EditionSelectionScreenViewModel
    @Inject
    constructor(
        listBuilderUseCase: WSUEditionListBuilderUseCase,
        private val preferencesRepository: PreferencesRepository,
        private val wsuEditionStateHolder: WSUEditionStateHolder,
    ) : ViewModel() {
        val initialData = listBuilderUseCase.buildSelectionEditionList()

        // Matches on uiLabel and returns the first match, or null.
        fun findEditionByLabel(editionLabel: String): DisplayWSUEdition? = initialData.first.firstOrNull { it.uiLabel == editionLabel }

        fun onConfirmButtonTapped(
            wsuEditionUiLabel: String,
            onDoneCallback: () -> Unit = {},
        ) {
            // An unknown label is ignored: nothing is saved and onDoneCallback never runs.
            findEditionByLabel(wsuEditionUiLabel)?.let {
                preferencesRepository.setUserSelectedWSUEdition(it.title)
                // The callback waits for the reload to finish, and it is skipped if viewModelScope
                // is cancelled first.
                viewModelScope.launch {
                    wsuEditionStateHolder.reloadAvailableEditionsAndSetCurrent()
                    onDoneCallback()
                }
            }
        }
    }
