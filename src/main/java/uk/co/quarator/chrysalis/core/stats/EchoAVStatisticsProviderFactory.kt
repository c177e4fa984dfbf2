/*
 * Builds an Echo-backed AV statistics provider from player media metadata. newInstance maps the
 * player's audio/video type and media type onto Echo enumerations, fills an Echo Media record with
 * the ids and names, and wraps it together with the shared Echo client.
 */
package uk.co.quarator.chrysalis.core.stats

import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.smpcontrib.echostats.EchoAVStatisticsProvider
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

class EchoAVStatisticsProviderFactory(
    private val echoClient: Echo
) : AVStatisticsProviderFactory {
    override fun newInstance(
        vpid: String,
        episodeId: String?,
        mediaName: String?,
        mediaType: MediaMetadata.MediaType,
        mediaAvType: MediaMetadata.MediaAvType,
        nationsProducer: String?
    ): AVStatisticsProvider {
        // Exhaustive mapping: a new player AV type fails to compile here rather than being
        // silently misreported.
        val echoMediaAvType = when (mediaAvType) {
            MediaMetadata.MediaAvType.AUDIO -> uk.co.quarator.echo.enumerations.MediaAvType.AUDIO
            MediaMetadata.MediaAvType.VIDEO -> uk.co.quarator.echo.enumerations.MediaAvType.VIDEO
        }
        // Only SIMULCAST is reported as live; every other media type counts as on-demand.
        val echoMediaConsumptionMode = if (mediaType == MediaMetadata.MediaType.SIMULCAST) {
            uk.co.quarator.echo.enumerations.MediaConsumptionMode.LIVE
        } else {
            uk.co.quarator.echo.enumerations.MediaConsumptionMode.ON_DEMAND
        }
        val echoMedia = uk.co.quarator.echo.Media(echoMediaAvType, echoMediaConsumptionMode)

        // The vpid is stored in a different field depending on type: simulcast puts it in
        // serviceId, on-demand puts it in versionId, and only one of them is assigned here.
        when (mediaType) {
            MediaMetadata.MediaType.SIMULCAST -> echoMedia.serviceId = vpid
            MediaMetadata.MediaType.ONDEMAND -> echoMedia.versionId = vpid
        }
        echoMedia.episodeId = episodeId
        echoMedia.setName(mediaName)
        echoMedia.producer = nationsProducer
        return EchoAVStatisticsProvider(echoClient, echoMedia)
    }
}
