/*
 * Dagger factory that builds a SplashViewModel from a sign-in provider and an upsell state
 * repository. The component calls create once with the two providers. Each get() then reads a
 * fresh value from each provider and passes both to newInstance, which calls the constructor, so
 * the factory holds no view model of its own. newInstance can also be called directly with ready
 * instances.
 */
package uk.co.quarator.chrysalis.discovery.ui.signin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.discovery.ui.UpsellStateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  public final Provider<SignInProvider> signInProvider;

  public final Provider<UpsellStateRepository> upsellStateRepositoryProvider;

  public SplashViewModel_Factory(Provider<SignInProvider> signInProvider,
      Provider<UpsellStateRepository> upsellStateRepositoryProvider) {
    this.signInProvider = signInProvider;
    this.upsellStateRepositoryProvider = upsellStateRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are read in constructor order, sign-in first, on every call.
    return newInstance(signInProvider.get(), upsellStateRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SignInProvider> signInProvider,
      Provider<UpsellStateRepository> upsellStateRepositoryProvider) {
    return new SplashViewModel_Factory(signInProvider, upsellStateRepositoryProvider);
  }

  public static SplashViewModel newInstance(SignInProvider signInProvider,
      UpsellStateRepository upsellStateRepository) {
    return new SplashViewModel(signInProvider, upsellStateRepository);
  }
}
