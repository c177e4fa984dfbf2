/*
 * Creates SharedPreferencesConfigurationStore objects from a SharedPreferences instance and an
 * Android Context. get queries the two providers, preferences first, and passes both values to
 * newInstance, which calls the store's constructor. create and the constructor only store the
 * providers.
 */
package uk.co.quarator.chrysalis.core.push;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata

@QualifierMetadata

@DaggerGenerated

public final class SharedPreferencesConfigurationStore_Factory implements Factory<SharedPreferencesConfigurationStore> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Context> contextProvider;

  /**
   * Neither provider is called here, so the Context is not requested until get runs.
   */
  public SharedPreferencesConfigurationStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesConfigurationStore get() {
    // Each call yields a new store built from whatever the providers return at that moment; this
    // factory caches no instance.
    return newInstance(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static SharedPreferencesConfigurationStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new SharedPreferencesConfigurationStore_Factory(sharedPreferencesProvider, contextProvider);
  }

  public static SharedPreferencesConfigurationStore newInstance(SharedPreferences sharedPreferences,
      Context context) {
    return new SharedPreferencesConfigurationStore(sharedPreferences, context);
  }
}
