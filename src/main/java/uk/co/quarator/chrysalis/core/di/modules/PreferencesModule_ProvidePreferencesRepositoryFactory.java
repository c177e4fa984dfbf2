/*
 * Exposes a SharedPreferencesRepository under the PreferencesRepository type. get() resolves the
 * concrete repository and passes it through providePreferencesRepository to
 * PreferencesModule.INSTANCE. Whatever that returns is what consumers of the interface receive,
 * and a null return is rejected. RemoteResolverModule_ProvideRemoteRepositoryFactory takes the
 * PreferencesRepository type produced here.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  // Supplies the concrete repository, which is resolved only inside get(), never in the
  // constructor.
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public PreferencesModule_ProvidePreferencesRepositoryFactory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public PreferencesRepository get() {
    // No result is stored, so each call resolves the repository and invokes the module again.
    return providePreferencesRepository(sharedPreferencesRepositoryProvider.get());
  }

  public static PreferencesModule_ProvidePreferencesRepositoryFactory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new PreferencesModule_ProvidePreferencesRepositoryFactory(sharedPreferencesRepositoryProvider);
  }

  public static PreferencesRepository providePreferencesRepository(
      SharedPreferencesRepository sharedPreferencesRepository) {
    // The module's return value is passed through unchanged unless it is null, in which case
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.INSTANCE.providePreferencesRepository(sharedPreferencesRepository));
  }
}
