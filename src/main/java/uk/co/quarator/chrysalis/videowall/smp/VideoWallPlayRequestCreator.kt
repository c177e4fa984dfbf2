/*
 * Turns a MediaItem into an SMP play request for on-demand video. The app's agent name and version
 * are used as the player's product, statistics reporting is wired in, and a poster and guidance
 * message are added when present.
 */
package uk.co.quarator.chrysalis.videowall.smp

import android.content.Context
import javax.inject.Inject
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage
import uk.co.quarator.smpan.media.model.MediaGuidanceMessage
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.video.ProductName
import uk.co.quarator.smpan.video.ProductVersion
import uk.co.quarator.smpan.video.VODPlayRequestBuilder

/**
 * Builds the on-demand video play request of one video wall item, with its poster and guidance
 * message, reporting AV statistics under the item's media name.
 */
class VideoWallPlayRequestCreator @Inject constructor(
    private val avStatisticsProviderFactory: AVStatisticsProviderFactory,
    private val smpAgentConfig: SmpAgentConfig,
    private val context: Context,
) {
    fun createPlayRequest(mediaName: String, mediaItem: MediaItem): PlayRequest {
        // Statistics carry the item's id and episode pid, the caller's mediaName and the nation
        // producer, and are always typed as on-demand video.
        val statistics = avStatisticsProviderFactory.newInstance(
            mediaItem.id,
            mediaItem.episodePid,
            mediaName,
            MediaMetadata.MediaType.ONDEMAND,
            MediaMetadata.MediaAvType.VIDEO,
            mediaItem.nationProducer,
        )
        val builder = VODPlayRequestBuilder(context, ProductName(smpAgentConfig.agentName), ProductVersion(smpAgentConfig.versionNumber))
            .forVpid(mediaItem.id, statistics)
        // The poster is asked for at 800 px wide. With no poster id the request has no holding
        // image.
        mediaItem.posterImageId?.let { builder.with(MediaContentHoldingImage(mediaItem.getImageUri(it, POSTER_WIDTH))) }
        // Null and empty both leave the guidance message off the request.
        mediaItem.guidanceMessage?.takeIf { it.isNotEmpty() }?.let { builder.with(MediaGuidanceMessage(it)) }
        return builder.build()
    }

    private companion object {
        const val POSTER_WIDTH = 800
    }
}
