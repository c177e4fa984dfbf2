/*
 * Builds the deep-link Navigator<ResolveLinkState> for injection by taking a BaseNavigator from
 * its provider and handing it to NavigatorModule's provideDeepLinkNavigator. Generated components
 * can either hold a factory built with create and call get(), or call the static
 * provideDeepLinkNavigator directly with a navigator they already have.
 */
package uk.co.quarator.deeplink.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.navigation.BaseNavigator;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.deeplink.ui.ResolveLinkState;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigatorModule_ProvideDeepLinkNavigatorFactory implements Factory<Navigator<ResolveLinkState>> {
  public final Provider<BaseNavigator<ResolveLinkState>> playerNavigatorProvider;

  public NavigatorModule_ProvideDeepLinkNavigatorFactory(
      Provider<BaseNavigator<ResolveLinkState>> playerNavigatorProvider) {
    this.playerNavigatorProvider = playerNavigatorProvider;
  }

  @Override
  public Navigator<ResolveLinkState> get() {
    // The provider is queried again on every get() and nothing is cached in this class, so any
    // reuse of one navigator depends on how that provider is scoped.
    return provideDeepLinkNavigator(playerNavigatorProvider.get());
  }

  public static NavigatorModule_ProvideDeepLinkNavigatorFactory create(
      Provider<BaseNavigator<ResolveLinkState>> playerNavigatorProvider) {
    return new NavigatorModule_ProvideDeepLinkNavigatorFactory(playerNavigatorProvider);
  }

  public static Navigator<ResolveLinkState> provideDeepLinkNavigator(
      BaseNavigator<ResolveLinkState> playerNavigator) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null Navigator from this path.
    return Preconditions.checkNotNullFromProvides(NavigatorModule.INSTANCE.provideDeepLinkNavigator(playerNavigator));
  }
}
