/*
 * Turns a MediaItem into an SMP PlayRequestBuilder that is ready for playback but not yet built.
 * createPlayRequest gets a media selector configuration from the provider on the io scheduler and
 * switches to the main thread. It then maps each emitted configuration through buildFromItem,
 * which makes a MediaSelectorClient and passes the item's fields to buildPlayRequest.
 * buildPlayRequest picks one of four request paths from the item's video and live flags, and each
 * path attaches a statistics provider with the same media type and AV type. The shared tail then
 * adds a holding image and the centre-fit playback mode, and adds a duration only for on-demand
 * items.
 */
package uk.co.quarator.rubik.mediaplayer

import android.content.Context

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.mediaselector.MediaSelectorClientConfiguration
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.smpan.AODDASHPlayRequestBuilder
import uk.co.quarator.smpan.AODProductName
import uk.co.quarator.smpan.AODProductVersion
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaDuration
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode
import uk.co.quarator.smpan.video.ProductName
import uk.co.quarator.smpan.video.ProductVersion
import uk.co.quarator.smpan.video.VODPlayRequestBuilder

/**
 * Every field is a read-only injected dependency, and each call creates new builders and clients,
 * so one instance can serve any number of requests.
 */
class SMPPlayRequestCreator @Inject constructor(
    private val config: SmpAgentConfig,
    private val statsProviderFactory: AVStatisticsProviderFactory,
    private val playerOption: MediaPlayerOption,
    private val context: Context,
    private val configurationProvider: SMPMediaSelectorConfigurationProvider,
    private val imageTransformer: ImageTransformer) {

    companion object {
        /**
         * Only TYPE_VIDEO items take the video paths; any other media type is treated as audio. A
         * null duration becomes 0L, which later skips the duration step. The poster is requested
         * at width 500.
         */
        @JvmStatic fun buildFromItem(creator: SMPPlayRequestCreator,
                                     item: MediaItem,
                                     posterImageId: String,
                                     configuration: SMPMediaSelectorConfiguration): PlayRequestBuilder =
            creator.buildPlayRequest(item.id,
                    item.getImageUri(posterImageId, 500),
                    mediaSelectorClientFor(configuration),
                    item.isLive,
                    item.mediaType == MediaItem.MediaType.TYPE_VIDEO,
                    item.duration ?: 0L,
                    item.episodePid,
                    item.title,
                    item.nationProducer)

        /**
         * A new client is built for every request. The SMPMediaSelectorConfiguration from
         * buildFromItem is accepted here as a MediaSelectorClientConfiguration.
         */
        private fun mediaSelectorClientFor(configuration: MediaSelectorClientConfiguration): MediaSelectorClient =
            MediaSelectorClient.MediaSelectorClientBuilder().withConfiguration(configuration).build()
    }

    fun createPlayRequest(mediaItem: MediaItem): Observable<PlayRequestBuilder> {
        // getImageUri takes a non-null String, so a missing poster id is passed on as an empty
        // string instead of null.
        val posterImageId = mediaItem.posterImageId ?: ""
        // The configuration work is subscribed on the io scheduler, while the map, and so all
        // builder construction with the Context, runs on the main thread. One builder is emitted
        // per configuration the provider emits, and provider errors reach the subscriber
        // unchanged.
        return configurationProvider.createConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { configuration -> buildFromItem(this, mediaItem, posterImageId, configuration) }
    }

    /**
     * Handles on-demand audio. It uses the DASH builder with the AOD product name and version
     * types, both filled from config, and tags statistics as ONDEMAND/AUDIO.
     */
    private fun createAodDashRequest(vpid: String,
                                     mediaSelectorClient: MediaSelectorClient,
                                     avStatsEpisodePid: String?,
                                     avStatsMediaName: String?,
                                     nationsProducer: String?): PlayRequestBuilder =
        AODDASHPlayRequestBuilder(context, AODProductName(config.agentName), AODProductVersion(config.versionNumber))
                .with(mediaSelectorClient)
                .forVpid(vpid, statsProviderFactory.newInstance(vpid,
                        avStatsEpisodePid,
                        avStatsMediaName,
                        MediaMetadata.MediaType.ONDEMAND,
                        MediaMetadata.MediaAvType.AUDIO,
                        nationsProducer))

    /**
     * Statistics are tagged SIMULCAST/AUDIO, matching the media and AV type given to the request
     * itself.
     */
    private fun createLiveStreamPlayRequest(vpid: String,
                                            mediaSelectorClient: MediaSelectorClient,
                                            avStatsEpisodePid: String?,
                                            avStatsMediaName: String?,
                                            nationsProducer: String?): PlayRequestBuilder =
            // The simulcast builders of the newer decoder API are not in the build (README): a live
            // stream goes to SMP's own decoder as a play request for its vpid.
            PlayRequest.create(MediaContentVpid(vpid, mediaSelectorClient),
                MediaMetadata.MediaType.SIMULCAST,
                MediaMetadata.MediaAvType.AUDIO,
                statsProviderFactory.newInstance(
                        vpid,
                        avStatsEpisodePid,
                        avStatsMediaName,
                        MediaMetadata.MediaType.SIMULCAST,
                        MediaMetadata.MediaAvType.AUDIO,
                        nationsProducer
                ))

    /**
     * Follows the same PlayRequest.create route as live audio. The only difference is VIDEO as the
     * AV type, in both the request and its statistics.
     */
    private fun createLiveVideoPlayRequest(vpid: String,
                                           mediaSelectorClient: MediaSelectorClient,
                                           avStatsEpisodePid: String?,
                                           avStatsMediaName: String?,
                                           nationsProducer: String?): PlayRequestBuilder =
            PlayRequest.create(MediaContentVpid(vpid, mediaSelectorClient),
                    MediaMetadata.MediaType.SIMULCAST,
                    MediaMetadata.MediaAvType.VIDEO,
                    statsProviderFactory.newInstance(
                            vpid,
                            avStatsEpisodePid,
                            avStatsMediaName,
                            MediaMetadata.MediaType.SIMULCAST,
                            MediaMetadata.MediaAvType.VIDEO,
                            nationsProducer
                    ))

    /**
     * Handles on-demand video through VODPlayRequestBuilder. Its video ProductName and
     * ProductVersion types carry the same config values as the AOD types in createAodDashRequest.
     */
    private fun createVideoPlayRequest(vpid: String,
                                       mediaSelectorClient: MediaSelectorClient,
                                       avStatsEpisodePid: String?,
                                       avStatsMediaName: String?,
                                       nationsProducer: String?): PlayRequestBuilder =
            VODPlayRequestBuilder(context,
                    ProductName(config.agentName),
                    ProductVersion(config.versionNumber))
                    .with(mediaSelectorClient)
                    .forVpid(vpid, statsProviderFactory.newInstance(
                            vpid,
                            avStatsEpisodePid,
                            avStatsMediaName,
                            MediaMetadata.MediaType.ONDEMAND,
                            MediaMetadata.MediaAvType.VIDEO,
                            nationsProducer
                    ))

    private fun buildPlayRequest(id: String,
                                 imageUrl: String,
                                 mediaSelectorClient: MediaSelectorClient,
                                 isLive: Boolean,
                                 isVideo: Boolean,
                                 duration: Long,
                                 avStatsEpisodePid: String?,
                                 avStatsMediaName: String?,
                                 nationsProducer: String?): PlayRequestBuilder {
        // The URL goes through imageTransformer with the same 500 used when the poster URI was
        // requested in buildFromItem.
        val image = MediaContentHoldingImage(imageTransformer.transform(imageUrl, 500, null))
        // The outer flag picks video or audio, and the inner flag picks live or on-demand. For
        // example, isVideo=false with isLive=true reaches createLiveStreamPlayRequest, and
        // isVideo=true with isLive=false reaches createVideoPlayRequest.
        val builder = when (isVideo) {
            true -> when (isLive) {
                true -> createLiveVideoPlayRequest(id, mediaSelectorClient,
                        avStatsEpisodePid,
                        avStatsMediaName,
                        nationsProducer
                )
                false -> createVideoPlayRequest(id, mediaSelectorClient,
                        avStatsEpisodePid,
                        avStatsMediaName,
                        nationsProducer
                )
            }
            false -> when (isLive) {
                true -> createLiveStreamPlayRequest(id, mediaSelectorClient,
                        avStatsEpisodePid,
                        avStatsMediaName,
                        nationsProducer
                )
                false -> createAodDashRequest(id, mediaSelectorClient,
                        avStatsEpisodePid,
                        avStatsMediaName,
                        nationsProducer
                )
            }
        }
        // The results of these with calls are not kept. The builder object chosen above is the one
        // returned, whichever of the four paths produced it.
        builder.with(image)
        // Centre-fit is applied to every request, live or on-demand, audio or video.
        builder.with(PlaybackMode.PLAYBACK_MODE_CENTER_FIT)
        // Live streams carry no duration
        if (duration > 0L && !isLive && playerOption.hasDuration) {
            // All three checks must pass. An on-demand item of 120000 ms with hasDuration true
            // gets MediaDuration.fromMilliseconds(120000). A null duration (sent as 0), any live
            // item, or a player option without duration gets no duration.
            builder.with(MediaDuration.fromMilliseconds(duration))
        }
        return builder
    }
}
