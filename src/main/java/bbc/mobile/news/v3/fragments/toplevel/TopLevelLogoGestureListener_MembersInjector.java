/*
 * Dagger members injector for the logo gesture listener. It holds one provider per injected field.
 * injectMembers takes a value from each provider and assigns it straight to the listener's
 * package-visible fields. The static helpers set a single field.
 */
package bbc.mobile.news.v3.fragments.toplevel;

import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopLevelLogoGestureListener_MembersInjector implements MembersInjector<TopLevelLogoGestureListener> {
  private final Provider<NavigationItemManager> navigationItemManagerProvider;
  private final Provider<AppConfigurationProvider> appConfigurationProviderProvider;

  public TopLevelLogoGestureListener_MembersInjector(Provider<NavigationItemManager> navigationItemManagerProvider,
      Provider<AppConfigurationProvider> appConfigurationProviderProvider) {
    this.navigationItemManagerProvider = navigationItemManagerProvider;
    this.appConfigurationProviderProvider = appConfigurationProviderProvider;
  }

  @Override
  public void injectMembers(TopLevelLogoGestureListener instance) {
    // Each call asks both providers again, so whether instances are shared between listeners
    // depends on how the bindings are scoped.
    injectNavigationItemManager(instance, navigationItemManagerProvider.get());
    injectAppConfigurationProvider(instance, appConfigurationProviderProvider.get());
  }


  public static void injectNavigationItemManager(
      TopLevelLogoGestureListener instance, NavigationItemManager navigationItemManager) {
    // Assigns the field directly, which only works because the field is not private and this class
    // is in the same package.
    instance.navigationItemManager = navigationItemManager;
  }

  public static void injectAppConfigurationProvider(
      TopLevelLogoGestureListener instance, AppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }
}
