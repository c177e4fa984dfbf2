/*
 * Creates RefreshUseCaseImpl objects from a CurrentTime source and an AppConfigUseCase. get asks
 * the time provider first, then the config provider, and passes both values to newInstance, which
 * calls the RefreshUseCaseImpl constructor.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.nswapps.corearch.utils.CurrentTime;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata

@QualifierMetadata

@DaggerGenerated

public final class RefreshUseCaseImpl_Factory implements Factory<RefreshUseCaseImpl> {
  /**
   * Stores a provider of the CurrentTime object, not a timestamp; this factory reads no time
   * itself.
   */
  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public RefreshUseCaseImpl_Factory(Provider<CurrentTime> currentTimeProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public RefreshUseCaseImpl get() {
    return newInstance(currentTimeProvider.get(), appConfigUseCaseProvider.get());
  }

  public static RefreshUseCaseImpl_Factory create(Provider<CurrentTime> currentTimeProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new RefreshUseCaseImpl_Factory(currentTimeProvider, appConfigUseCaseProvider);
  }

  /**
   * A direct entry point that takes resolved values and can be used without any providers.
   */
  public static RefreshUseCaseImpl newInstance(CurrentTime currentTime,
      AppConfigUseCase appConfigUseCase) {
    return new RefreshUseCaseImpl(currentTime, appConfigUseCase);
  }
}
