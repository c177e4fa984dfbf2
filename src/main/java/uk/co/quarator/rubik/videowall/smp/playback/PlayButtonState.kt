package uk.co.quarator.rubik.videowall.smp.playback

/**
 * What a video wall item shows over its video: nothing, a play button, or the countdown to the
 * next video.
 */
enum class PlayButtonState {
    NOT_SHOWN,
    PLAY,
    COUNTDOWN
}
