package uk.co.quarator.smpan

/** The audio tracks the loaded media offers. */
class AudioTracks(val tracks: List<AudioTrack>)

fun List<AudioTrack>.toAudioTracks(): AudioTracks = AudioTracks(this)
