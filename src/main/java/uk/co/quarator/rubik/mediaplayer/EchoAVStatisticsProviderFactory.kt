/*
 * Turns the player's media metadata into an Echo Media record and wraps it, together with the
 * injected Echo instance, in an EchoAVStatisticsProvider. newInstance first maps the AV type and
 * consumption mode through the two private mappers, then fills in identifiers and the optional
 * name and producer before it builds the provider.
 */
package uk.co.quarator.rubik.mediaplayer

import uk.co.quarator.echo.Media
import uk.co.quarator.echo.enumerations.MediaAvType
import uk.co.quarator.echo.enumerations.MediaConsumptionMode
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.smpcontrib.echostats.EchoAVStatisticsProvider
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

class EchoAVStatisticsProviderFactory(private val echo: Echo) : AVStatisticsProviderFactory {

    /**
     * Only AUDIO maps to audio; every other value falls back to VIDEO.
     */
    private fun MediaMetadata.MediaAvType.toMediaAvType(): MediaAvType =
        when (this) {
            MediaMetadata.MediaAvType.AUDIO -> MediaAvType.AUDIO
            else -> MediaAvType.VIDEO
        }

    /**
     * Only SIMULCAST counts as live; every other media type is reported as on demand.
     */
    private fun mediaTypeToEchoMediaConsumptionMode(mediaType: MediaMetadata.MediaType): MediaConsumptionMode =
        when (mediaType) {
            MediaMetadata.MediaType.SIMULCAST -> MediaConsumptionMode.LIVE
            else -> MediaConsumptionMode.ON_DEMAND
        }

    override fun newInstance(
        vpid: String,
        episodeId: String?,
        mediaName: String?,
        mediaType: MediaMetadata.MediaType,
        mediaAvType: MediaMetadata.MediaAvType,
        nationsProducer: String?
    ): AVStatisticsProvider {
        val media = Media(mediaAvType.toMediaAvType(), mediaTypeToEchoMediaConsumptionMode(mediaType))

        when {
            // The branches exclude each other: a simulcast takes serviceId from vpid and never
            // gets a clipId, even when episodeId is present. Other media get a clipId only when
            // episodeId is non-null.
            mediaType == MediaMetadata.MediaType.SIMULCAST -> media.serviceId = vpid
            episodeId != null -> media.clipId = episodeId
        }
        mediaName?.let { media.name = it }
        // versionId is set in every case, so a simulcast carries vpid as both serviceId and
        // versionId.
        media.versionId = vpid
        nationsProducer?.let { media.producer = it }

        return EchoAVStatisticsProvider(echo, media)
    }
}
