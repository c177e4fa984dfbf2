package uk.co.quarator.smpan.stats.av

import uk.co.quarator.smpan.playercontroller.fsm.State
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

/** The state's progress, at the given position when there is one (e.g. the target of a seek). */
fun mediaProgressFor(state: State, position: MediaPosition?): MediaProgress {
    val progress = state.getMediaProgress()
    return if (position == null) progress
    else MediaProgress(progress.startTime, position, progress.endTime, progress.isScrubbableSimulcast)
}
