/*
 * Supplies EditionSelectionScreenViewModel objects for Dagger from three providers: the
 * edition-list use case, the preferences repository and the edition state holder. get resolves
 * each provider once per call, in constructor order, and passes the results to newInstance, which
 * calls the constructor. Nothing is cached, so each get returns a new view model. create is the
 * static entry point that takes the providers.
 */
package uk.co.quarator.chrysalis.wsu.onboarding.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionStateHolder;
import uk.co.quarator.chrysalis.wsu.onboarding.domain.WSUEditionListBuilderUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditionSelectionScreenViewModel_Factory implements Factory<EditionSelectionScreenViewModel> {
  public final Provider<WSUEditionListBuilderUseCase> useCaseProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<WSUEditionStateHolder> stateHolderProvider;

  public EditionSelectionScreenViewModel_Factory(
      Provider<WSUEditionListBuilderUseCase> useCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WSUEditionStateHolder> stateHolderProvider) {
    this.useCaseProvider = useCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public EditionSelectionScreenViewModel get() {
    // Every provider is queried on every call. An unscoped provider hands each new view model its
    // own dependency, while a scoped provider hands them the same shared instance.
    return newInstance(useCaseProvider.get(), preferencesRepositoryProvider.get(), stateHolderProvider.get());
  }

  public static EditionSelectionScreenViewModel_Factory create(
      Provider<WSUEditionListBuilderUseCase> useCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WSUEditionStateHolder> stateHolderProvider) {
    return new EditionSelectionScreenViewModel_Factory(useCaseProvider, preferencesRepositoryProvider, stateHolderProvider);
  }

  public static EditionSelectionScreenViewModel newInstance(
      WSUEditionListBuilderUseCase useCase, PreferencesRepository preferencesRepository,
      WSUEditionStateHolder stateHolder) {
    return new EditionSelectionScreenViewModel(useCase, preferencesRepository, stateHolder);
  }
}
