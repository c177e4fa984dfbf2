package uk.co.quarator.rubik.videowall.smp.playback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import uk.co.quarator.rubik.videowall.R

/**
 * The play button, or the countdown to the next video with its cancel button, drawn over a video's
 * player. A video with a guidance message is never started by the countdown: it shows the play
 * button instead, so the viewer sees the guidance first.
 */
class PlayButton(container: ViewGroup, private val onCancel: () -> Unit, private val hasGuidance: Boolean) {

    private val view: View = LayoutInflater.from(container.context).inflate(R.layout.videowall_play_button, container, false)
    private val play: View = view.findViewById(R.id.videoWall_play)
    private val countdown: View = view.findViewById(R.id.videoWall_countdown)

    init {
        view.findViewById<View>(R.id.videoWall_cancel).setOnClickListener { onCancel() }
        container.addView(view)
        setState(PlayButtonState.NOT_SHOWN)
    }

    fun setOnPlayClickListener(listener: () -> Unit) {
        play.setOnClickListener { listener() }
    }

    fun setState(state: PlayButtonState) {
        val shown = if (state == PlayButtonState.COUNTDOWN && hasGuidance) PlayButtonState.PLAY else state
        play.visibility = if (shown == PlayButtonState.PLAY) View.VISIBLE else View.GONE
        countdown.visibility = if (shown == PlayButtonState.COUNTDOWN) View.VISIBLE else View.GONE
    }
}
