/*
 * Gives a MultiItemArticleActivity its screen launcher. injectMembers takes one value from the
 * launcher provider each time it runs and stores it through injectLauncher, a static setter that
 * works without an injector instance.
 */
package uk.co.quarator.rubik.articleui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class MultiItemArticleActivity_MembersInjector implements MembersInjector<MultiItemArticleActivity> {
  private final Provider<ScreenLauncherContract.Launcher> launcherProvider;

  public MultiItemArticleActivity_MembersInjector(
      Provider<ScreenLauncherContract.Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<MultiItemArticleActivity> create(
      Provider<ScreenLauncherContract.Launcher> launcherProvider) {
    return new MultiItemArticleActivity_MembersInjector(launcherProvider);
  }

  @Override
  public void injectMembers(MultiItemArticleActivity instance) {
    injectLauncher(instance, launcherProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null launcher is stored as it is.
   */
  public static void injectLauncher(MultiItemArticleActivity instance, ScreenLauncherContract.Launcher launcher) {
    instance.launcher = launcher;
  }
}
