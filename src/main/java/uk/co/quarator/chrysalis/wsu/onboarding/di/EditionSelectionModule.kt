package uk.co.quarator.chrysalis.wsu.onboarding.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.wsu.onboarding.ui.EditionSelectionScreenViewModel

/**
 * Puts the edition selection screen's view model into the view-model map of its component.
 */
@Module
object EditionSelectionModule {
    @Provides
    @IntoMap
    @ClassKey(EditionSelectionScreenViewModel::class)
    fun bindsEditionSelectionScreenViewModel(screenViewModel: EditionSelectionScreenViewModel): ViewModel = screenViewModel
}
