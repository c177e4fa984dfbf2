package uk.co.quarator.rubik.articleui;

import dagger.MembersInjector;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class MultiItemArticleActivity_MembersInjector implements MembersInjector<MultiItemArticleActivity> {
  /**
   * Direct field write, so launcher must stay non-private.
   */
  public static void injectLauncher(MultiItemArticleActivity instance, ScreenLauncherContract.Launcher launcher) {
    instance.launcher = launcher;
  }
}
