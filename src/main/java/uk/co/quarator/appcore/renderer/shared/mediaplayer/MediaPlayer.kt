package uk.co.quarator.appcore.renderer.shared.mediaplayer

import android.view.ViewGroup

/** The app's player for a playable media item; the renderer gives it the view to play in. */
interface MediaPlayer {
    /** Puts the player into mediaContainer; onPlaybackStopped runs when playback ends or is closed. */
    fun load(mediaContainer: ViewGroup, onPlaybackStopped: () -> Unit)

    fun play()

    fun stop()

    fun unload()
}
