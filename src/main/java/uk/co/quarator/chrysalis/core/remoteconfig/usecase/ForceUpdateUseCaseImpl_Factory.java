/*
 * Creates ForceUpdateUseCaseImpl objects from an AppConfigUseCase, an AppInfo and a
 * FirebaseRemoteConfig. get pulls one value from each stored provider, in that order, and hands
 * them to newInstance, which calls the ForceUpdateUseCaseImpl constructor. The three providers are
 * the factory's only state and are fixed at construction.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata

@QualifierMetadata

@DaggerGenerated

public final class ForceUpdateUseCaseImpl_Factory implements Factory<ForceUpdateUseCaseImpl> {
  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<AppInfo> appInfoProvider;

  /**
   * Holds a provider, not a FirebaseRemoteConfig itself, so the remote config is requested only
   * when get runs.
   */
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public ForceUpdateUseCaseImpl_Factory(Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AppInfo> appInfoProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.appInfoProvider = appInfoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ForceUpdateUseCaseImpl get() {
    // Every call builds a new use case. If a provider throws, the later providers are not queried.
    return newInstance(appConfigUseCaseProvider.get(), appInfoProvider.get(), remoteConfigProvider.get());
  }

  public static ForceUpdateUseCaseImpl_Factory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider, Provider<AppInfo> appInfoProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new ForceUpdateUseCaseImpl_Factory(appConfigUseCaseProvider, appInfoProvider, remoteConfigProvider);
  }

  public static ForceUpdateUseCaseImpl newInstance(AppConfigUseCase appConfigUseCase,
      AppInfo appInfo, FirebaseRemoteConfig remoteConfig) {
    return new ForceUpdateUseCaseImpl(appConfigUseCase, appInfo, remoteConfig);
  }
}
