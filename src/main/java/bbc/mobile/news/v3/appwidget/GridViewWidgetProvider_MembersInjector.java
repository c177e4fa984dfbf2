/*
 * Sets GridViewWidgetProvider's two injected fields: injectMembers pulls a value from each
 * provider on every call and hands it to a static setter, which writes the package-private field
 * directly.
 */
package bbc.mobile.news.v3.appwidget;

import bbc.mobile.news.v3.common.provider.DefaultContentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class GridViewWidgetProvider_MembersInjector implements MembersInjector<GridViewWidgetProvider> {
  private final Provider<DefaultContentProvider> contentProvider;

  private final Provider<ScreenLauncherContract.Launcher> launcher;

  public static MembersInjector<GridViewWidgetProvider> create(
      Provider<DefaultContentProvider> contentProvider,
      Provider<ScreenLauncherContract.Launcher> launcher) {
    return new GridViewWidgetProvider_MembersInjector(contentProvider, launcher);
  }

  /**
   * The content provider is set before the launcher; whether get() returns a new instance each
   * time is up to the provider.
   */
  @Override
  public void injectMembers(GridViewWidgetProvider instance) {
    injectContentProvider(instance, contentProvider.get());
    injectLauncher(instance, launcher.get());
  }

  /**
   * Static so a caller can set this field from a value it already holds.
   */
  public static void injectContentProvider(GridViewWidgetProvider instance,
      DefaultContentProvider contentProvider) {
    instance.contentProvider = contentProvider;
  }

  public static void injectLauncher(GridViewWidgetProvider instance,
      ScreenLauncherContract.Launcher launcher) {
    instance.launcher = launcher;
  }

  private GridViewWidgetProvider_MembersInjector(Provider<DefaultContentProvider> contentProvider,
      Provider<ScreenLauncherContract.Launcher> launcher) {
    this.contentProvider = contentProvider;
    this.launcher = launcher;
  }
}
