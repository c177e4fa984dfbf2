/*
 * Puts SearchViewModel into the class-keyed map of ViewModel providers, which the second binding
 * reads to build the named factory.
 */
package uk.co.quarator.chrysalis.search.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.search.ui.SearchViewModel

/**
 * The search screen's view model and the "Search" view-model factory that knows only it.
 */
@Module
object SearchViewModelModule {
    @Provides
    @IntoMap
    @ClassKey(SearchViewModel::class)
    fun bindSearchViewModel(searchViewModel: SearchViewModel): ViewModel = searchViewModel

    @Provides
    @Reusable
    @Named("Search")
    fun providesSearchViewModelFactory(
        map: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
    ): ViewModelFactory = ViewModelFactory(map)
}
