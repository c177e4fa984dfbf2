/*
 * Builds ProfileFragment instances by taking one value from each of five providers and passing
 * them, in a fixed order, to the fragment's constructor. create wraps the providers in a factory,
 * get resolves them, and newInstance is the construction step that get hands off to. The factory
 * keeps no state beyond the five provider references, so every call to get asks each provider
 * again and builds a new fragment.
 */
package uk.co.quarator.chrysalis.discovery.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.cookies.CookieService;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileFragment_Factory implements Factory<ProfileFragment> {
  /**
   * Dependencies are held as providers rather than values, so nothing is resolved until get runs.
   * The field order matches the parameter order of the constructor, create and newInstance.
   */
  public final Provider<ProfilePresenter> presenterProvider;

  public final Provider<SignInProvider> signInProvider;

  public final Provider<CookieService> cookieServiceProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<Navigator<UIDestination>> navigatorProvider;

  public ProfileFragment_Factory(Provider<ProfilePresenter> presenterProvider,
      Provider<SignInProvider> signInProvider, Provider<CookieService> cookieServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<Navigator<UIDestination>> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.signInProvider = signInProvider;
    this.cookieServiceProvider = cookieServiceProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ProfileFragment get() {
    // Providers are called left to right, so if one throws, the ones after it are never asked and
    // no fragment is built.
    return newInstance(presenterProvider.get(), signInProvider.get(), cookieServiceProvider.get(), appConfigUseCaseProvider.get(), navigatorProvider.get());
  }

  /**
   * Static alternative to the constructor. It takes the same five providers in the same order and
   * does nothing else.
   */
  public static ProfileFragment_Factory create(Provider<ProfilePresenter> presenterProvider,
      Provider<SignInProvider> signInProvider, Provider<CookieService> cookieServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<Navigator<UIDestination>> navigatorProvider) {
    return new ProfileFragment_Factory(presenterProvider, signInProvider, cookieServiceProvider, appConfigUseCaseProvider, navigatorProvider);
  }

  /**
   * Builds the fragment straight from values that are already resolved, bypassing the providers.
   * get funnels through here, so the fragment's constructor is called in one place only.
   */
  public static ProfileFragment newInstance(ProfilePresenter presenter,
      SignInProvider signInProvider, CookieService cookieService,
      AppConfigUseCase appConfigUseCase, Navigator<UIDestination> navigator) {
    return new ProfileFragment(presenter, signInProvider, cookieService, appConfigUseCase, navigator);
  }
}
