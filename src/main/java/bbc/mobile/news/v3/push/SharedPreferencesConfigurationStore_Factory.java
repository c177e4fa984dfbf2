/*
 * Supplies SharedPreferencesConfigurationStore instances for dependency injection. On each get,
 * the held provider yields an AsyncInitialiser of SharedPreferencesAccessor, which goes to the
 * static constructor helper, so every call creates a new store.
 */
package bbc.mobile.news.v3.push;

import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesConfigurationStore_Factory implements Factory<SharedPreferencesConfigurationStore> {
  private final Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider;

  public SharedPreferencesConfigurationStore_Factory(Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider) {
    this.initialiserProvider = initialiserProvider;
  }

  @Override
  public SharedPreferencesConfigurationStore get() {
    return newSharedPreferencesConfigurationStore(initialiserProvider.get());
  }

  /**
   * Wraps a provider in a new factory without resolving it, so no store exists until get is
   * called.
   */
  public static SharedPreferencesConfigurationStore_Factory create(Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider) {
    return new SharedPreferencesConfigurationStore_Factory(initialiserProvider);
  }

  public static SharedPreferencesConfigurationStore newSharedPreferencesConfigurationStore(AsyncInitialiser<SharedPreferencesAccessor> initialiser) {
    return new SharedPreferencesConfigurationStore(initialiser);
  }
}
