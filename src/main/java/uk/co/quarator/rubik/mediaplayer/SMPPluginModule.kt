package uk.co.quarator.rubik.mediaplayer

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import uk.co.quarator.smpan.ui.ExitFullscreenWhenEndedPlugin
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow
import uk.co.quarator.smpcontrib.resumeplugin.ResumeAtLastPositionPlugin

/**
 * The playout-window plugins registered on the app's SMP (MediaPlayerModule.providesSMP): leave
 * full screen when the media ends, and resume each item where it was left.
 */
@Module
object SMPPluginModule {

    @Provides
    @IntoSet
    @JvmStatic
    fun addExitFullScreenPlugin(): PlayoutWindow.PluginFactory = ExitFullscreenWhenEndedPlugin.Factory()

    @Provides
    @IntoSet
    @JvmStatic
    fun addResumeAtLastPositionPlugin(): PlayoutWindow.PluginFactory = ResumeAtLastPositionPlugin.Factory()
}
