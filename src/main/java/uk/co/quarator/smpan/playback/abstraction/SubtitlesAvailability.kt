package uk.co.quarator.smpan.playback.abstraction

/** Announced when a decoder is attached: whether the loaded media has subtitles to show. */
class SubtitlesAvailability {
    var areSubtitlesAvailable: Boolean = false
}
