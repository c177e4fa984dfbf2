package bbc.mobile.news.v3.fragments.toplevel;

import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;

import dagger.MembersInjector;

/**
 * Assigns the injected fields directly, which is why they are package-visible rather than private.
 */
public final class TopLevelLogoGestureListener_MembersInjector implements MembersInjector<TopLevelLogoGestureListener> {

  public static void injectNavigationItemManager(
      TopLevelLogoGestureListener instance, NavigationItemManager navigationItemManager) {
    instance.navigationItemManager = navigationItemManager;
  }

  public static void injectAppConfigurationProvider(
      TopLevelLogoGestureListener instance, AppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }
}
