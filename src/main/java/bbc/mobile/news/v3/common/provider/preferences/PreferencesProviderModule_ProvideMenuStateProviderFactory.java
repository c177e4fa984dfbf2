/*
 * Supplies the PreferencesProvider binding for Dagger. It holds providers for the
 * shared-preferences initialiser and the CommonNetworkUtil, resolves both on each get, and hands
 * them to proxyProvideMenuStateProvider. That static method delegates to the module's
 * provideMenuStateProvider and refuses a null result, so each get yields a new
 * SharedPreferencesProvider.
 */
package bbc.mobile.news.v3.common.provider.preferences;

import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public final class PreferencesProviderModule_ProvideMenuStateProviderFactory implements Factory<PreferencesProvider> {
  private final Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider;

  private final Provider<CommonNetworkUtil> networkUtilProvider;

  public PreferencesProviderModule_ProvideMenuStateProviderFactory(
      Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider,
      Provider<CommonNetworkUtil> networkUtilProvider) {
    this.initialiserProvider = initialiserProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public PreferencesProvider get() {
    // The initialiser is resolved before the network utility, matching the argument order.
    return proxyProvideMenuStateProvider(initialiserProvider.get(), networkUtilProvider.get());
  }

  public static PreferencesProviderModule_ProvideMenuStateProviderFactory create(
      Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider,
      Provider<CommonNetworkUtil> networkUtilProvider) {
    return new PreferencesProviderModule_ProvideMenuStateProviderFactory(initialiserProvider, networkUtilProvider);
  }

  public static PreferencesProvider proxyProvideMenuStateProvider(AsyncInitialiser<SharedPreferencesAccessor> initialiser, CommonNetworkUtil networkUtil) {
    PreferencesProvider returnedProvider = PreferencesProviderModule.provideMenuStateProvider(initialiser, networkUtil);
    // Fails fast with a NullPointerException rather than letting a null binding reach an injection
    // site.
    Preconditions.checkNotNull(returnedProvider, "Cannot return null from a non-@Nullable @Provides method");
    return returnedProvider;
  }

}
