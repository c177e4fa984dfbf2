package uk.co.quarator.smpan

/** What a decoder's player is set to now: its volume and its playback speed. */
interface PlayerAttributes {
    val volume: Float
    val playbackSpeed: Float
}
