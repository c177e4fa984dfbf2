/*
 * Declares the Dagger subcomponent that injects a VideoWallActivity. It is scoped with RubikScope
 * and built through an AndroidInjector factory.
 */
package uk.co.quarator.rubik.videowall.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.rubik.di.RubikScope;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity;

public abstract class VideoWallBindModule_BindVideoWallActivity {

  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private VideoWallBindModule_BindVideoWallActivity() {}

  @RubikScope
  public interface VideoWallActivitySubcomponent extends AndroidInjector<VideoWallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoWallActivity> {}
  }
}
