/*
 * Supplies a Boolean, obtained through SearchModule.INSTANCE.providesIsTeamEndpoint from the
 * PreferencesRepository. The binding is marked with ActivityScope, so the value is held per
 * activity rather than recomputed on every request.
 */
package uk.co.quarator.chrysalis.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;

@ScopeMetadata("uk.co.quarator.chrysalis.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesIsTeamEndpointFactory implements Factory<Boolean> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SearchModule_ProvidesIsTeamEndpointFactory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public Boolean get() {
    return providesIsTeamEndpoint(preferencesRepositoryProvider.get());
  }

  public static SearchModule_ProvidesIsTeamEndpointFactory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SearchModule_ProvidesIsTeamEndpointFactory(preferencesRepositoryProvider);
  }

  /**
   * This method returns a primitive boolean, so there is no null result to check, unlike the other
   * SearchModule factories here. get autoboxes the result into the Boolean that the Factory
   * interface requires.
   */
  public static boolean providesIsTeamEndpoint(PreferencesRepository preferencesRepository) {
    return SearchModule.INSTANCE.providesIsTeamEndpoint(preferencesRepository);
  }
}
