/*
 * Builds SharedPreferencesRepository objects for Dagger from four injected providers. The
 * constructor only stores the providers. Each get() pulls one value from every provider and passes
 * them to newInstance. newInstance calls the repository constructor with the context, the
 * preferences, the dark-mode mapper and the app info, in that order. No scope is declared in
 * @ScopeMetadata, so this class keeps no instance between calls.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedPreferencesRepository_Factory implements Factory<SharedPreferencesRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<DarkModePreferenceMapper> darkModePreferenceMapperProvider;

  public final Provider<AppInfo> appInfoProvider;

  public SharedPreferencesRepository_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DarkModePreferenceMapper> darkModePreferenceMapperProvider,
      Provider<AppInfo> appInfoProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.darkModePreferenceMapperProvider = darkModePreferenceMapperProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public SharedPreferencesRepository get() {
    // Every call asks all four providers afresh. Whether the repository's dependencies are shared
    // depends on how those providers are bound, not on this factory.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), darkModePreferenceMapperProvider.get(), appInfoProvider.get());
  }

  /**
   * Static alternative to the constructor. It keeps no state beyond the four provider references
   * it is given.
   */
  public static SharedPreferencesRepository_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DarkModePreferenceMapper> darkModePreferenceMapperProvider,
      Provider<AppInfo> appInfoProvider) {
    return new SharedPreferencesRepository_Factory(contextProvider, sharedPreferencesProvider, darkModePreferenceMapperProvider, appInfoProvider);
  }

  /**
   * Lets a caller that already holds the four values build a repository without wrapping them in
   * providers. The parameter order must stay in step with the repository constructor, or values of
   * the same type could be swapped.
   */
  public static SharedPreferencesRepository newInstance(Context context,
      SharedPreferences sharedPreferences, DarkModePreferenceMapper darkModePreferenceMapper,
      AppInfo appInfo) {
    return new SharedPreferencesRepository(context, sharedPreferences, darkModePreferenceMapper, appInfo);
  }
}
