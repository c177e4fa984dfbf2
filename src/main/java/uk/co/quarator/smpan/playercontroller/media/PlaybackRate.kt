package uk.co.quarator.smpan.playercontroller.media

/** The playback speed reported to listeners; 1.0 is normal speed. */
data class PlaybackRate(val rate: Float)
