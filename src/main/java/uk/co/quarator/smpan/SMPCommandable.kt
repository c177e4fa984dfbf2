package uk.co.quarator.smpan

import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow

/**
 * The commands the player takes: load a request, then play, pause, stop, seek and set the volume.
 * Registered plugin factories are asked for a plugin by each playout window that attaches.
 */
interface SMPCommandable {
    fun load(playRequest: PlayRequest)
    fun play()
    fun pause()
    fun stop()
    fun seekTo(position: MediaPosition)
    fun setVolume(volume: Float)
    fun registerPlugin(pluginFactory: PlayoutWindow.PluginFactory)
}
