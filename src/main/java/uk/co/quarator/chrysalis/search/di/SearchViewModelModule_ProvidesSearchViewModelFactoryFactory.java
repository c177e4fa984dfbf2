/*
 * Dagger factory for the "Search"-named ViewModelFactory. get() resolves the class-keyed map of
 * ViewModel providers and passes it to the static method, which calls SearchViewModelModule and
 * checks the result. The static create method wraps a map provider, and the static provide method
 * lets a component pass a map it has already built.
 */
package uk.co.quarator.chrysalis.search.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SearchViewModelModule_ProvidesSearchViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * The outer provider is Dagger's own, while the map's values are javax.inject.Provider, the type
   * ViewModelFactory is built from.
   */
  public final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider;

  public SearchViewModelModule_ProvidesSearchViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The map holds providers rather than view models, so resolving it creates no ViewModel.
    return providesSearchViewModelFactory(mapProvider.get());
  }

  public static SearchViewModelModule_ProvidesSearchViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider) {
    return new SearchViewModelModule_ProvidesSearchViewModelFactoryFactory(mapProvider);
  }

  public static ViewModelFactory providesSearchViewModelFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    // A null returned by the module method throws here, so callers never receive a null
    // ViewModelFactory.
    return Preconditions.checkNotNullFromProvides(SearchViewModelModule.INSTANCE.providesSearchViewModelFactory(map));
  }
}
