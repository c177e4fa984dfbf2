package uk.co.quarator.smpan

/** The volume and playback speed read from an ExoPlayer. */
data class ExoPlayerAttributes(override val volume: Float, override val playbackSpeed: Float) : PlayerAttributes
