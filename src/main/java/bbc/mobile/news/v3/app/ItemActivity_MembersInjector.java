/*
 * Fills ItemActivity's screenLauncher field. create() stores its Provider, and injectMembers takes
 * one value from it and assigns the package-private field through injectScreenLauncher.
 */
package bbc.mobile.news.v3.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class ItemActivity_MembersInjector implements MembersInjector<ItemActivity> {
  @Override
  public void injectMembers(ItemActivity instance) {
    // Only screenLauncher is set here; this injector leaves the fields declared in BaseActivity
    // alone.
    ItemActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
  }

  public static MembersInjector<ItemActivity> create(
      Provider<ScreenLauncherContract.Launcher> screenLauncherProvider) {
    return new ItemActivity_MembersInjector(screenLauncherProvider);
  }

  public static void injectScreenLauncher(ItemActivity instance,
      ScreenLauncherContract.Launcher screenLauncher) {
    instance.screenLauncher = screenLauncher;
  }

  private final Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

  private ItemActivity_MembersInjector(
      Provider<ScreenLauncherContract.Launcher> screenLauncherProvider) {
    this.screenLauncherProvider = screenLauncherProvider;
  }
}
