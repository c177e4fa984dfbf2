/*
 * Converts a decoder's progress into the controller's MediaProgress by wrapping each millisecond
 * value in its typed timestamp and copying the scrubbable-simulcast flag, with no rescaling or
 * checks.
 */
package uk.co.quarator.smpan.playercontroller.media

import uk.co.quarator.smpan.playback.abstraction.DecoderMediaProgress

fun decoderMediaProgressToMediaProgress(progress: DecoderMediaProgress): MediaProgress =
    MediaProgress(
        MediaStartTime.fromMilliseconds(progress.startTimeInMilliseconds),
        MediaPosition.fromMilliseconds(progress.positionInMilliseconds),
        MediaEndTime.fromMilliseconds(progress.endTimeInMilliseconds),
        progress.isScrubbableSimulcast
    )
