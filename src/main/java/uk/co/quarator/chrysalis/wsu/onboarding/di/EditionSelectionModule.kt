package uk.co.quarator.chrysalis.wsu.onboarding.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.fragment.FragmentKey
import uk.co.quarator.chrysalis.wsu.onboarding.presentation.EditionSelectionFragment
import uk.co.quarator.chrysalis.wsu.onboarding.ui.EditionSelectionScreenViewModel

/**
 * Puts the edition selection screen's view model into the view-model map of its component, and its
 * fragment into the fragment map.
 */
@Module
object EditionSelectionModule {
    @Provides
    @IntoMap
    @ClassKey(EditionSelectionScreenViewModel::class)
    fun bindsEditionSelectionScreenViewModel(screenViewModel: EditionSelectionScreenViewModel): ViewModel = screenViewModel

    @Provides
    @IntoMap
    @FragmentKey(EditionSelectionFragment::class)
    fun bindEditionSelectionFragment(fragment: EditionSelectionFragment): Fragment = fragment
}
