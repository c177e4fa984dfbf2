/*
 * Creates DailyBriefingViewModel for Dagger from a content-fetching use case and a dispatcher
 * provider. The factory keeps a provider for each. get resolves both and passes them to
 * newInstance, which calls the constructor, so each get returns a new view model rather than a
 * cached one.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.nswapps.corearch.DispatcherProvider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyBriefingViewModel_Factory implements Factory<DailyBriefingViewModel> {
  public final Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public DailyBriefingViewModel_Factory(
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.fetchRubikContentUseCaseProvider = fetchRubikContentUseCaseProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public DailyBriefingViewModel get() {
    // Both providers are queried on every call, so a fresh use case or dispatcher provider is
    // passed only if its binding produces one.
    return newInstance(fetchRubikContentUseCaseProvider.get(), dispatcherProviderProvider.get());
  }

  // Static shortcut to the constructor, so callers need not use new.
  public static DailyBriefingViewModel_Factory create(
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new DailyBriefingViewModel_Factory(fetchRubikContentUseCaseProvider, dispatcherProviderProvider);
  }

  public static DailyBriefingViewModel newInstance(
      FetchRubikContentUseCase fetchRubikContentUseCase, DispatcherProvider dispatcherProvider) {
    return new DailyBriefingViewModel(fetchRubikContentUseCase, dispatcherProvider);
  }
}
