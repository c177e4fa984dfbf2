/*
 * Hosts the edition selection screen in a Compose view under the News service theme. Dependencies
 * are injected on attach, and the view model is built lazily from the injected factory. The screen
 * is seeded with the view model's labels and preselected index, and a selection goes to the view
 * model along with a back action.
 */
package uk.co.quarator.chrysalis.wsu.onboarding.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import uk.co.quarator.appdesignsystem.theme.api.ApplyServiceTheme
import uk.co.quarator.appdesignsystem.theme.api.model.service.Service
import uk.co.quarator.appdesignsystem.theme.api.model.service.color.ColourMode
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.wsu.onboarding.di.inject
import uk.co.quarator.chrysalis.wsu.onboarding.ui.EditionSelectionScreen
import uk.co.quarator.chrysalis.wsu.onboarding.ui.EditionSelectionScreenViewModel

class EditionSelectionFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Injection runs here so viewModelFactory is set before anything reads editionViewModel; the
     * delegate would otherwise read an uninitialized lateinit property and throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.inject()
    }

    private val editionViewModel: EditionSelectionScreenViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            EditionSelectionContent(fragment = this@EditionSelectionFragment)
        }
    }

    companion object {
        @Composable
        private fun EditionSelectionContent(fragment: EditionSelectionFragment) {
            ApplyServiceTheme(Service.News, ColourMode.System) {
                EditionSelectionScreenContent(fragment)
            }
        }

        @Composable
        private fun EditionSelectionScreenContent(fragment: EditionSelectionFragment) {
            // Goes through the activity's back dispatcher, so any registered back callbacks get
            // the event before the default handling.
            val onBackAction = {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // Only the labels reach the screen; their order matches initialData.first, so the
            // index from initialData.second points at the same entry.
            val editions = fragment.editionViewModel.initialData.first.map {
                it.uiLabel
            }

            val initialSelectedEditionIndex = fragment.editionViewModel.initialData.second

            // The label of the edition picked on the screen is handed to the view model with the back
            // action.
            EditionSelectionScreen(
                editions = editions,
                selectedIndex = initialSelectedEditionIndex,
                onBackClick = onBackAction,
                onEditionSelected = {
                    fragment.editionViewModel.onConfirmButtonTapped(
                        it,
                        onBackAction,
                    )
                },
            )
        }
    }
}
