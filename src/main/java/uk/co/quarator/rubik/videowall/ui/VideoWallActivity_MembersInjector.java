/*
 * Dagger members injector that fills three fields of an already created VideoWallActivity: the
 * play request creator, the view model factory and the screen launcher. Each value comes from its
 * own provider and is read once per injectMembers call. The static inject methods write it
 * straight into the activity's package-visible field, and other code can also call them on their
 * own with ready-made values.
 */
package uk.co.quarator.rubik.videowall.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.di.ViewModelFactory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.videowall.smp.media.SMPPlayRequestCreator;

public final class VideoWallActivity_MembersInjector implements MembersInjector<VideoWallActivity> {
  private final Provider<SMPPlayRequestCreator> playRequestCreatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

  public VideoWallActivity_MembersInjector(
      Provider<SMPPlayRequestCreator> playRequestCreatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenLauncherContract.Launcher> screenLauncherProvider) {
    this.playRequestCreatorProvider = playRequestCreatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenLauncherProvider = screenLauncherProvider;
  }

  public static MembersInjector<VideoWallActivity> create(
      Provider<SMPPlayRequestCreator> playRequestCreatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenLauncherContract.Launcher> screenLauncherProvider) {
    return new VideoWallActivity_MembersInjector(playRequestCreatorProvider, viewModelFactoryProvider, screenLauncherProvider);
  }

  /**
   * Providers are queried in field order on every call, and nothing here constructs the activity,
   * so the activity must exist before this runs.
   */
  @Override
  public void injectMembers(VideoWallActivity instance) {
    injectSMPPlayRequestCreator(instance, playRequestCreatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScreenLauncher(instance, screenLauncherProvider.get());
  }

  /**
   * These static setters let component code assign one field without going through a provider;
   * each only writes the field and does no null check.
   */
  public static void injectSMPPlayRequestCreator(VideoWallActivity instance,
      SMPPlayRequestCreator playRequestCreator) {
    instance.playRequestCreator = playRequestCreator;
  }

  public static void injectViewModelFactory(VideoWallActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScreenLauncher(VideoWallActivity instance,
      ScreenLauncherContract.Launcher screenLauncher) {
    instance.screenLauncher = screenLauncher;
  }
}
