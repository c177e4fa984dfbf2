/*
 * Supplies AppWorkerFactory instances to Dagger. It stores providers for the business-response use
 * case, the feed URL builder and the app flavour. Each get() draws one value from every provider
 * and hands them to newInstance, which calls the AppWorkerFactory constructor. The static create
 * method only wraps the constructor.
 */
package uk.co.quarator.chrysalis.core.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase;
import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.feed.BuildFeedUrlUseCase;

/**
 * dagger.Reusable allows a component to cache and hand back an AppWorkerFactory it has already
 * built. This class itself holds no instance, so caching, if any, happens in the provider that
 * wraps it.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class AppWorkerFactory_Factory implements Factory<AppWorkerFactory> {
  public final Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCaseProvider;

  public final Provider<BuildFeedUrlUseCase> buildFeedUrlUseCaseProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  public AppWorkerFactory_Factory(
      Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCaseProvider,
      Provider<BuildFeedUrlUseCase> buildFeedUrlUseCaseProvider,
      Provider<AppFlavour> appFlavourProvider) {
    this.fetchBusinessResponseUseCaseProvider = fetchBusinessResponseUseCaseProvider;
    this.buildFeedUrlUseCaseProvider = buildFeedUrlUseCaseProvider;
    this.appFlavourProvider = appFlavourProvider;
  }

  @Override
  public AppWorkerFactory get() {
    // The three dependencies are resolved at call time, not when the factory is built, so a
    // provider that fails only fails here.
    return newInstance(fetchBusinessResponseUseCaseProvider.get(), buildFeedUrlUseCaseProvider.get(), appFlavourProvider.get());
  }

  public static AppWorkerFactory_Factory create(
      Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCaseProvider,
      Provider<BuildFeedUrlUseCase> buildFeedUrlUseCaseProvider,
      Provider<AppFlavour> appFlavourProvider) {
    return new AppWorkerFactory_Factory(fetchBusinessResponseUseCaseProvider, buildFeedUrlUseCaseProvider, appFlavourProvider);
  }

  /**
   * Takes already-resolved values, so the worker factory can be built without providers. The
   * argument order follows the AppWorkerFactory constructor.
   */
  public static AppWorkerFactory newInstance(
      FetchBusinessResponseUseCase fetchBusinessResponseUseCase,
      BuildFeedUrlUseCase buildFeedUrlUseCase, AppFlavour appFlavour) {
    return new AppWorkerFactory(fetchBusinessResponseUseCase, buildFeedUrlUseCase, appFlavour);
  }
}
