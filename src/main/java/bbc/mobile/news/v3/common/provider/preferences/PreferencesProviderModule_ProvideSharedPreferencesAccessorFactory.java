/*
 * Supplies the AsyncInitialiser<SharedPreferencesAccessor> binding for Dagger. get resolves a
 * Context and passes it to proxyProvideSharedPreferencesAccessor, which calls the module's static
 * method and null-checks the result. The factory itself keeps no instance, so the @Singleton
 * sharing declared in the module depends on the component that wraps this factory.
 */
package bbc.mobile.news.v3.common.provider.preferences;

import android.content.Context;

import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory implements Factory<AsyncInitialiser<SharedPreferencesAccessor>> {
  private final Provider<Context> contextProvider;

  public PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AsyncInitialiser<SharedPreferencesAccessor> get() {
    return proxyProvideSharedPreferencesAccessor(contextProvider.get());
  }

  public static PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory create(Provider<Context> contextProvider) {
    return new PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory(contextProvider);
  }

  public static AsyncInitialiser<SharedPreferencesAccessor> proxyProvideSharedPreferencesAccessor(Context context) {
    // Only the initialiser is built at this point; the accessor inside it is created later, when
    // its Callable runs.
    AsyncInitialiser<SharedPreferencesAccessor> returnedProvider = PreferencesProviderModule.provideSharedPreferencesAccessor(context);
    Preconditions.checkNotNull(returnedProvider, "Cannot return null from a non-@Nullable @Provides method");
    return returnedProvider;
  }

}
