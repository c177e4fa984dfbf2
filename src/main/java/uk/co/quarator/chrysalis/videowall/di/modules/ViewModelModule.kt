/*
 * Contributes ChrysalisVideoWallViewModel, typed as ViewModel, to Dagger's class-keyed map
 * multibinding, so whatever injects that map can look it up by its class.
 */
package uk.co.quarator.chrysalis.videowall.di.modules

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallViewModel

@Module
object ViewModelModule {
    @Provides
    @IntoMap
    @ClassKey(ChrysalisVideoWallViewModel::class)
    fun bindChrysalisVideoWallViewModel(viewModel: ChrysalisVideoWallViewModel): ViewModel = viewModel
}
