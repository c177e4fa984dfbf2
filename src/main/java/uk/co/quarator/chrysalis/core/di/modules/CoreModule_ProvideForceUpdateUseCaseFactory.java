/*
 * Builds a ForceUpdateUseCase from the AppConfigUseCase, AppInfo and a FirebaseRemoteConfig
 * instance, passed in that order to CoreModule's provideForceUpdateUseCase. create keeps the
 * providers, and each get reads all three again. Any sharing of those inputs is therefore decided
 * by the bindings behind them, not here. Nothing is cached, so repeated get calls ask the module
 * each time.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCase;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideForceUpdateUseCaseFactory implements Factory<ForceUpdateUseCase> {
  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<AppInfo> appInfoProvider;

  /**
   * Firebase remote config is read last, only after the app config and AppInfo providers succeed.
   */
  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public CoreModule_ProvideForceUpdateUseCaseFactory(
      Provider<AppConfigUseCase> appConfigUseCaseProvider, Provider<AppInfo> appInfoProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.appInfoProvider = appInfoProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public ForceUpdateUseCase get() {
    return provideForceUpdateUseCase(appConfigUseCaseProvider.get(), appInfoProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static CoreModule_ProvideForceUpdateUseCaseFactory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider, Provider<AppInfo> appInfoProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new CoreModule_ProvideForceUpdateUseCaseFactory(appConfigUseCaseProvider, appInfoProvider, firebaseRemoteConfigProvider);
  }

  public static ForceUpdateUseCase provideForceUpdateUseCase(AppConfigUseCase appConfigUseCase,
      AppInfo appInfo, FirebaseRemoteConfig firebaseRemoteConfig) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideForceUpdateUseCase(appConfigUseCase, appInfo, firebaseRemoteConfig));
  }
}
