/*
 * Builds an ExoPlayer progressive media source for a URI, loading data through a
 * DefaultDataSourceFactory that sends the user agent string produced by the supplied builder.
 */
package uk.co.quarator.smpan.playeradapter.mediasourcefactory

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class DefaultMp3MediaSourceFactory(private val context: Context) : MediaSourceFactory {

    override fun createMediaSource(mediaUri: String, userAgentStringBuilder: UserAgentStringBuilder): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(context, userAgentStringBuilder.build())
        // A progressive source reads the URI as one media file with no manifest, unlike the DASH
        // factories.
        val factory = ProgressiveMediaSource.Factory(dataSourceFactory)
        return factory.createMediaSource(MediaItem.fromUri(mediaUri))
    }
}
