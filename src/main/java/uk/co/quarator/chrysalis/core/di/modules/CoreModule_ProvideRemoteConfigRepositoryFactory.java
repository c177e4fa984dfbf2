/*
 * Supplies a RemoteConfigRepository to Dagger by taking a FirebaseRemoteConfig and an AppInfo from
 * their providers and passing both to the CoreModule instance's provider method. The binding is
 * marked singleton, yet get() builds a new result on every call, so keeping a single instance is
 * up to whatever holds this factory.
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
import uk.co.quarator.nswapps.remoteconfig.news.repository.RemoteConfigRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public final Provider<AppInfo> appInfoProvider;

  public CoreModule_ProvideRemoteConfigRepositoryFactory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<AppInfo> appInfoProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // Remote config is resolved before app info, following argument order.
    return provideRemoteConfigRepository(remoteConfigProvider.get(), appInfoProvider.get());
  }

  public static CoreModule_ProvideRemoteConfigRepositoryFactory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<AppInfo> appInfoProvider) {
    return new CoreModule_ProvideRemoteConfigRepositoryFactory(remoteConfigProvider, appInfoProvider);
  }

  public static RemoteConfigRepository provideRemoteConfigRepository(
      FirebaseRemoteConfig remoteConfig, AppInfo appInfo) {
    // Throws a NullPointerException if the module method returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRemoteConfigRepository(remoteConfig, appInfo));
  }
}
