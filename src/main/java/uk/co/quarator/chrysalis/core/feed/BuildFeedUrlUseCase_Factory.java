/*
 * Creates a BuildFeedUrlUseCase from a sign-in provider, a GetEndpointUseCase, the preferences
 * repository and a compatibility check use case. get() resolves the four providers in that order
 * and forwards the values to newInstance, which calls the constructor without checks. No scope is
 * recorded, so every get() returns a new use case. Whether the GetEndpointUseCase it receives is
 * also new each time depends on getEndpointUseCaseProvider.
 */
package uk.co.quarator.chrysalis.core.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildFeedUrlUseCase_Factory implements Factory<BuildFeedUrlUseCase> {
  /**
   * Unlike the other fields, this one has no Provider suffix, yet it also holds a provider of
   * SignInProvider, not the sign-in provider itself.
   */
  public final Provider<SignInProvider> signInProvider;

  public final Provider<GetEndpointUseCase> getEndpointUseCaseProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<CheckCompatibilityUseCase> checkCompatibilityUseCaseProvider;

  public BuildFeedUrlUseCase_Factory(Provider<SignInProvider> signInProvider,
      Provider<GetEndpointUseCase> getEndpointUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CheckCompatibilityUseCase> checkCompatibilityUseCaseProvider) {
    this.signInProvider = signInProvider;
    this.getEndpointUseCaseProvider = getEndpointUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.checkCompatibilityUseCaseProvider = checkCompatibilityUseCaseProvider;
  }

  @Override
  public BuildFeedUrlUseCase get() {
    // A provider that throws halts resolution of the ones after it, and no use case is returned.
    return newInstance(signInProvider.get(), getEndpointUseCaseProvider.get(), preferencesRepositoryProvider.get(), checkCompatibilityUseCaseProvider.get());
  }

  public static BuildFeedUrlUseCase_Factory create(Provider<SignInProvider> signInProvider,
      Provider<GetEndpointUseCase> getEndpointUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CheckCompatibilityUseCase> checkCompatibilityUseCaseProvider) {
    return new BuildFeedUrlUseCase_Factory(signInProvider, getEndpointUseCaseProvider, preferencesRepositoryProvider, checkCompatibilityUseCaseProvider);
  }

  public static BuildFeedUrlUseCase newInstance(SignInProvider signInProvider,
      GetEndpointUseCase getEndpointUseCase, PreferencesRepository preferencesRepository,
      CheckCompatibilityUseCase checkCompatibilityUseCase) {
    return new BuildFeedUrlUseCase(signInProvider, getEndpointUseCase, preferencesRepository, checkCompatibilityUseCase);
  }
}
