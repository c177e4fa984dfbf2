/*
 * Dagger factory behind the map entry for SearchViewModel. get() resolves a SearchViewModel from
 * its provider and returns it as a ViewModel through the static bind method, which calls
 * SearchViewModelModule's object instance. Each get() asks the provider again, so any caching
 * depends on SearchViewModel's own binding.
 */
package uk.co.quarator.chrysalis.search.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.search.ui.SearchViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModelModule_BindSearchViewModelFactory implements Factory<ViewModel> {
  public final Provider<SearchViewModel> searchViewModelProvider;

  public SearchViewModelModule_BindSearchViewModelFactory(
      Provider<SearchViewModel> searchViewModelProvider) {
    this.searchViewModelProvider = searchViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return bindSearchViewModel(searchViewModelProvider.get());
  }

  public static SearchViewModelModule_BindSearchViewModelFactory create(
      Provider<SearchViewModel> searchViewModelProvider) {
    return new SearchViewModelModule_BindSearchViewModelFactory(searchViewModelProvider);
  }

  public static ViewModel bindSearchViewModel(SearchViewModel searchViewModel) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(SearchViewModelModule.INSTANCE.bindSearchViewModel(searchViewModel));
  }
}
