/*
 * Provides the NetworkUtils binding from a NetworkUtilsM instance by passing it to the
 * NetworkModule instance's provider method. get() resolves the NetworkUtilsM on each call and
 * returns the module's result as NetworkUtils after a null check.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.network.utils.NetworkUtils;
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtilsM;

/**
 * Unscoped, so every get() invokes the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkManager$core_releaseFactory implements Factory<NetworkUtils> {
  public final Provider<NetworkUtilsM> networkUtilsMProvider;

  public NetworkModule_ProvideNetworkManager$core_releaseFactory(
      Provider<NetworkUtilsM> networkUtilsMProvider) {
    this.networkUtilsMProvider = networkUtilsMProvider;
  }

  @Override
  public NetworkUtils get() {
    return provideNetworkManager$core_release(networkUtilsMProvider.get());
  }

  public static NetworkModule_ProvideNetworkManager$core_releaseFactory create(
      Provider<NetworkUtilsM> networkUtilsMProvider) {
    return new NetworkModule_ProvideNetworkManager$core_releaseFactory(networkUtilsMProvider);
  }

  public static NetworkUtils provideNetworkManager$core_release(NetworkUtilsM networkUtilsM) {
    // Delegates to the module method with the resolved NetworkUtilsM; a null return raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkManager$news_app(networkUtilsM));
  }
}
