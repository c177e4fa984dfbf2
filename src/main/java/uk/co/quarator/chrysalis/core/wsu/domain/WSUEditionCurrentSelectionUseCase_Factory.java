/*
 * Builds WSUEditionCurrentSelectionUseCase from a single PreferencesRepository provider. get()
 * resolves the provider and passes the result to newInstance; no instance is cached here.
 */
package uk.co.quarator.chrysalis.core.wsu.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WSUEditionCurrentSelectionUseCase_Factory implements Factory<WSUEditionCurrentSelectionUseCase> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public WSUEditionCurrentSelectionUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public WSUEditionCurrentSelectionUseCase get() {
    // A fresh use case is built on each call, although it may share the same repository if that
    // provider returns one shared object.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static WSUEditionCurrentSelectionUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new WSUEditionCurrentSelectionUseCase_Factory(preferencesRepositoryProvider);
  }

  public static WSUEditionCurrentSelectionUseCase newInstance(
      PreferencesRepository preferencesRepository) {
    return new WSUEditionCurrentSelectionUseCase(preferencesRepository);
  }
}
