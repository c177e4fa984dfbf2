package uk.co.quarator.rubik.mediaplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

/**
 * Holds no state, so create() returns the one shared instance kept in InstanceHolder. Every get()
 * makes a new plugin factory.
 */
public final class SMPPluginModule_AddExitFullScreenPluginFactory implements Factory<PlayoutWindow.PluginFactory> {
  public static SMPPluginModule_AddExitFullScreenPluginFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayoutWindow.PluginFactory addExitFullScreenPlugin() {
    return Preconditions.checkNotNull(SMPPluginModule.addExitFullScreenPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlayoutWindow.PluginFactory get() {
    return addExitFullScreenPlugin();
  }

  private static final class InstanceHolder {
    private static final SMPPluginModule_AddExitFullScreenPluginFactory INSTANCE = new SMPPluginModule_AddExitFullScreenPluginFactory();
  }
}
