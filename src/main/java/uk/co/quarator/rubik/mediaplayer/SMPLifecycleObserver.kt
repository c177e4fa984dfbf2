package uk.co.quarator.rubik.mediaplayer

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Ties the player of a screen to that screen's lifecycle: while the screen is resumed the view
 * model counts as in the foreground; pausing the screen remembers whether it was playing and
 * pauses playback, and resuming it after a rotation plays on.
 */
class SMPLifecycleObserver(
    private val smpViewModel: SMPViewModel,
    private val context: Context
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        smpViewModel.setForeground(true)
        // Plays on only if the orientation differs from the one the view model last saw.
        smpViewModel.onOrientationChanged(context.resources.configuration.orientation)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        smpViewModel.savePlayingState()
        smpViewModel.pause()
    }
}
