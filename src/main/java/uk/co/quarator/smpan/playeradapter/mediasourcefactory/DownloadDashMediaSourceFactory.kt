/*
 * Builds a DASH media source whose manifest and segments are read through an injected cache data
 * source factory, with DRM handled by an injected session manager.
 */
package uk.co.quarator.smpan.playeradapter.mediasourcefactory

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class DownloadDashMediaSourceFactory(
    private val cacheDataSourceFactory: CacheDataSource.Factory,
    private val drmSessionManager: DefaultDrmSessionManager
) : MediaSourceFactory {

    override fun createMediaSource(
        mediaUri: String,
        userAgentStringBuilder: UserAgentStringBuilder
    ): MediaSource {
        val factory = DashMediaSource.Factory(cacheDataSourceFactory)
        // The provider lambda returns the same manager for every MediaItem, so all sources made by
        // this factory share one DRM session manager instance.
        factory.setDrmSessionManagerProvider { drmSessionManager }
        return factory.createMediaSource(MediaItem.fromUri(mediaUri))
    }
}
