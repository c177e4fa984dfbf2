/*
 * Builds an ExoPlayer DASH media source for a URI, loading data through a DefaultDataSourceFactory
 * that sends the user agent string produced by the supplied builder.
 */
package uk.co.quarator.smpan.playeradapter.mediasourcefactory

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class DefaultDashMediaSourceFactory(private val context: Context) : MediaSourceFactory {

    override fun createMediaSource(mediaUri: String, userAgentStringBuilder: UserAgentStringBuilder): MediaSource {
        // build() runs on every call, so each new source uses whatever string the builder yields
        // at that moment.
        val dataSourceFactory = DefaultDataSourceFactory(context, userAgentStringBuilder.build())
        val factory = DashMediaSource.Factory(dataSourceFactory)
        return factory.createMediaSource(MediaItem.fromUri(mediaUri))
    }
}
