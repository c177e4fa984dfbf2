/*
 * Builds a RefreshUseCase from a CurrentTime source and the AppConfigUseCase through CoreModule's
 * provideRefreshUseCase. create keeps both providers. Each get reads time first, then app config,
 * and forwards them. No scope is recorded, so each get calls the module anew and may return a
 * distinct use case.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.nswapps.corearch.utils.CurrentTime;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideRefreshUseCaseFactory implements Factory<RefreshUseCase> {
  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public CoreModule_ProvideRefreshUseCaseFactory(Provider<CurrentTime> currentTimeProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public RefreshUseCase get() {
    // Any exception from either provider propagates out of get, and no use case is built.
    return provideRefreshUseCase(currentTimeProvider.get(), appConfigUseCaseProvider.get());
  }

  public static CoreModule_ProvideRefreshUseCaseFactory create(
      Provider<CurrentTime> currentTimeProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new CoreModule_ProvideRefreshUseCaseFactory(currentTimeProvider, appConfigUseCaseProvider);
  }

  public static RefreshUseCase provideRefreshUseCase(CurrentTime currentTime,
      AppConfigUseCase appConfigUseCase) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRefreshUseCase(currentTime, appConfigUseCase));
  }
}
