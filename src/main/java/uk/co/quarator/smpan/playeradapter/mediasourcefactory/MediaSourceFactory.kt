package uk.co.quarator.smpan.playeradapter.mediasourcefactory

import com.google.android.exoplayer2.source.MediaSource
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

/** Builds the ExoPlayer media source for a media URI, fetched with the given user agent. */
interface MediaSourceFactory {
    fun createMediaSource(mediaUri: String, userAgentStringBuilder: UserAgentStringBuilder): MediaSource
}
