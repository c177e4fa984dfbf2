/*
 * Builds play requests for simulcast video identified by a vpid. Each instance sets up, once, a
 * failover rule, a user agent for decoders, an HTTP user agent and a decoder factory. forVpid
 * passes the vpid and failover rule through the content identifier factory, which chooses how to
 * resolve the vpid and wraps the result with the decoder factory. The returned builder carries the
 * simulcast video media type, the caller's statistics provider, and the decoder library name,
 * version and default metadata.
 */
package uk.co.quarator.smpan.videosimulcast.mediation

import android.content.Context
import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.smpan.DecoderFactory
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion
import uk.co.quarator.smpan.avmonitoring.PlayRequestMetadatum
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.VideoSimulcastContentIdentifier
import uk.co.quarator.smpan.media.model.failover.FailoverRuleFactory
import uk.co.quarator.smpan.playeradapter.AvTransferFormat
import uk.co.quarator.smpan.playeradapter.BuildConfig
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.playeradapter.SubtitleTransferFormat
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder
import uk.co.quarator.smpan.videosimulcast.decoder.VideoSimulcastMediaDecoder

class VideoSimulcastPlayRequestBuilder(
    context: Context,
    productName: String,
    productVersion: String,
    exoPlayerV2PlayerFactory: ExoPlayerV2PlayerFactory,
    client: MediaSelectorClient? = null,
    factory: MediaContentIdentifierFactory? = null
) {
    /**
     * Same as the primary constructor, but with an ExoPlayer factory set to DASH for both
     * audio-video and subtitles.
     */
    constructor(
        context: Context,
        productName: String,
        productVersion: String,
        client: MediaSelectorClient? = null,
        factory: MediaContentIdentifierFactory? = null
    ) : this(
        context,
        productName,
        productVersion,
        ExoPlayerV2PlayerFactory(AvTransferFormat.Dash, SubtitleTransferFormat.Dash),
        client,
        factory
    )

    /**
     * Built once per builder and handed to every identifier that forVpid creates.
     */
    private val failoverRule = FailoverRuleFactory.buildDefault(context)

    /**
     * Combines the caller's product token with the companion's fixed token; it is declared before
     * decoderFactory, whose decoders receive it.
     */
    private val userAgentBuilder = UserAgentStringBuilder().apply {
        addUserAgentProvider(ProductUserAgentToken(productName, productVersion))
        addUserAgentProvider(userAgentToken)
    }

    /**
     * Each build call constructs a new decoder that shares this builder's context, player factory
     * and user agent builder.
     */
    private val decoderFactory = DecoderFactory {
        VideoSimulcastMediaDecoder(context, exoPlayerV2PlayerFactory, userAgentBuilder)
    }

    private val httpUserAgent = UserAgent(productName, productVersion)
        .product(LIBRARY_NAME, LIBRARY_VERSION)

    // Prefers an explicit media selector client, then a supplied factory, else a plain vpid identifier
    private val contentIdentifierFactory = MediaContentIdentifierFactory { vpid, failoverRule ->
        val identifier: MediaContentIdentifier =
            if (client != null) {
                MediaContentVpid(vpid, httpUserAgent, null, client).apply {
                    this.failoverRule = failoverRule
                }
            } else if (factory != null) {
                // On this path the failover rule is passed in rather than set here, so applying it
                // is left to the supplied factory.
                factory.build(vpid, failoverRule)
            } else {
                MediaContentVpid(vpid, httpUserAgent).apply {
                    this.failoverRule = failoverRule
                }
            }

        // All three branches end here, so the decoder factory is attached however the vpid is
        // resolved.
        VideoSimulcastContentIdentifier(identifier, decoderFactory)
    }

    /**
     * Runs the identifier factory anew for each vpid, so one builder can serve many vpids.
     */
    fun forVpid(vpid: String, avStatisticsProvider: AVStatisticsProvider): PlayRequestBuilder {
        return PlayRequest.create(
            contentIdentifierFactory.build(vpid, failoverRule),
            MediaMetadata.MediaType.SIMULCAST,
            MediaMetadata.MediaAvType.VIDEO,
            avStatisticsProvider
        )
            .with(DecoderLibraryName(LIBRARY_NAME))
            .with(DecoderLibraryVersion(LIBRARY_VERSION))
            .with(defaultMetadata)
    }

    companion object {
        private val defaultMetadata = listOf(
            PlayRequestMetadatum("smp-android-videosimulcast", "2.2.3"),
            PlayRequestMetadatum(BuildConfig.PRODUCT_NAME, BuildConfig.PRODUCT_VERSION),
            PlayRequestMetadatum("exoplayerVersion", BuildConfig.EXO_PRODUCT_VERSION),
            PlayRequestMetadatum("MediaSelectorClient", "8.0.0")
        )

        private val userAgentToken = ProductUserAgentToken(
            "smpAndroid",
            "51.0.1"
        )
    }

}

/**
 * Used both in the HTTP user agent and in the decoder library metadata; the first default
 * metadatum repeats these literal values, so changing only one set makes them disagree.
 */
private const val LIBRARY_NAME = "smp-android-videosimulcast"
private const val LIBRARY_VERSION = "2.2.3"
