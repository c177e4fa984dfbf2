/*
 * Assigns SyncManager's four package-private injected fields one at a time. injectMembers itself
 * does nothing, so only the static inject methods assign anything.
 */
package bbc.mobile.news.v3.managers;

import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;

import dagger.MembersInjector;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public final class SyncManager_MembersInjector implements MembersInjector<SyncManager> {
  /**
   * Calling this leaves every field unchanged, including any that are still null.
   */
  @Override
  public void injectMembers(SyncManager instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * A plain field assignment with no null check, and triggerSync reads networkUtil, so it must be
   * set before that call.
   */
  public static void injectNetworkUtil(SyncManager instance, CommonNetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  public static void injectAppConfigurationProvider(SyncManager instance, AppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }

  public static void injectDefaultContentProvider(SyncManager instance, DefaultContentProvider defaultContentProvider) {
    instance.defaultContentProvider = defaultContentProvider;
  }

  public static void injectPreferencesProvider(SyncManager instance, PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }
}
