/*
 * Dagger factory for ShareMenuPlugin. Each get takes a launcher from the provider and builds a new
 * plugin through newInstance, and create only wraps that provider.
 */
package uk.co.quarator.rubik.baseui.plugin.menu.share;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class ShareMenuPlugin_Factory implements Factory<ShareMenuPlugin> {
  private final Provider<ScreenLauncherContract.Launcher> launcherProvider;

  public ShareMenuPlugin_Factory(Provider<ScreenLauncherContract.Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public ShareMenuPlugin get() {
    // A new plugin starts with no payload, so setPayload must reach the same instance that handles
    // the menu.
    return newInstance(launcherProvider.get());
  }

  public static ShareMenuPlugin_Factory create(Provider<ScreenLauncherContract.Launcher> launcherProvider) {
    return new ShareMenuPlugin_Factory(launcherProvider);
  }

  public static ShareMenuPlugin newInstance(ScreenLauncherContract.Launcher launcher) {
    return new ShareMenuPlugin(launcher);
  }
}
