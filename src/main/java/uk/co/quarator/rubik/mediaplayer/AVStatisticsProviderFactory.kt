package uk.co.quarator.rubik.mediaplayer

import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

/**
 * Makes the AV statistics provider that reports the playing of one media item.
 */
interface AVStatisticsProviderFactory {
    fun newInstance(
        vpid: String,
        episodeId: String?,
        mediaName: String?,
        mediaType: MediaMetadata.MediaType,
        mediaAvType: MediaMetadata.MediaAvType,
        nationsProducer: String?
    ): AVStatisticsProvider
}
