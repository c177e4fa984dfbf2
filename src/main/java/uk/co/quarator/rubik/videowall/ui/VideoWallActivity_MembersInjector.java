package uk.co.quarator.rubik.videowall.ui;

import dagger.MembersInjector;

import uk.co.quarator.rubik.di.ViewModelFactory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.videowall.smp.media.SMPPlayRequestCreator;

/**
 * Each setter assigns the activity field directly without checks, so a null argument is stored as
 * null. Until a setter runs, its field keeps its prior value.
 */
public final class VideoWallActivity_MembersInjector implements MembersInjector<VideoWallActivity> {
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
