/*
 * Supplies the AnalyticsConfigurationProvider binding for Dagger. get resolves the
 * shared-preferences initialiser and routes it through proxyProvideAnalyticsConfigurationProvider,
 * which calls the module's static method and rejects a null result. Because the binding is
 * unscoped, every get returns a new PreferencesAnalyticsProvider.
 */
package bbc.mobile.news.v3.common.provider.preferences;

import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesProviderModule_ProvideAnalyticsConfigurationProviderFactory implements Factory<AnalyticsConfigurationProvider> {
  private Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider;

  public PreferencesProviderModule_ProvideAnalyticsConfigurationProviderFactory(Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider) {
    this.initialiserProvider = initialiserProvider;
  }

  public static PreferencesProviderModule_ProvideAnalyticsConfigurationProviderFactory create(Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider) {
    return new PreferencesProviderModule_ProvideAnalyticsConfigurationProviderFactory(initialiserProvider);
  }

  @Override
  public AnalyticsConfigurationProvider get() {
    // The initialiser is resolved anew on each call; its own @Singleton binding decides whether
    // instances are shared.
    return proxyProvideAnalyticsConfigurationProvider(initialiserProvider.get());
  }

  public static AnalyticsConfigurationProvider proxyProvideAnalyticsConfigurationProvider(AsyncInitialiser<SharedPreferencesAccessor> initialiser) {
    AnalyticsConfigurationProvider returnedProvider = PreferencesProviderModule.provideAnalyticsConfigurationProvider(initialiser);
    // Dagger's checkNotNull throws a NullPointerException with this message when the module method
    // returns null.
    Preconditions.checkNotNull(returnedProvider, "Cannot return null from a non-@Nullable @Provides method");
    return returnedProvider;
  }

}
