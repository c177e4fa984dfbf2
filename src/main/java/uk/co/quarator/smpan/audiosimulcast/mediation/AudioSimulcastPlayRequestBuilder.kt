/*
 * Builds a PlayRequestBuilder for an audio simulcast vpid. The with overloads and
 * enableOfflinePlayback only store values in fields, and forVpid reads them when it runs, so they
 * must be called before forVpid. forVpid resolves a content identifier and builds the user agent
 * tokens. When offline playback is on, it also sizes the player buffer from a buffer config. It
 * then wraps a decoder factory and the library metadata into the request. A failure while reading
 * the buffer config is reported through an AV reporter that is created on first use.
 */
package uk.co.quarator.smpan.audiosimulcast.mediation

import android.content.Context
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.mediaselector.request.authentication.AuthenticationProvider
import uk.co.quarator.smpan.AudioFeature
import uk.co.quarator.smpan.BufferForPlaybackConfigAdapter
import uk.co.quarator.smpan.BufferForPlaybackConfigServiceAdapter
import uk.co.quarator.smpan.CommonAvReporting
import uk.co.quarator.smpan.Decoder
import uk.co.quarator.smpan.RDotCommonAVReporting
import uk.co.quarator.smpan.ResultCallback
import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.audiosimulcast.decoder.AudioSimulcastDecoderFactory
import uk.co.quarator.smpan.audiosimulcast.decoder.AudioSimulcastMediaDecoder
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion
import uk.co.quarator.smpan.avmonitoring.NewSessionInformationProvider
import uk.co.quarator.smpan.avmonitoring.PlayRequestMetadatum
import uk.co.quarator.smpan.avmonitoring.rdot.JavaClientSender
import uk.co.quarator.smpan.logging.Logger
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.failover.AudioSimulcastFailoverRuleFactory
import uk.co.quarator.smpan.playback.config.BufferCalculations
import uk.co.quarator.smpan.playeradapter.BuildConfig
import uk.co.quarator.smpan.playeradapter.ExoPlayerBuffer
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class AudioSimulcastPlayRequestBuilder(val context: Context,
                                       val productName: AudioSimulcastProductName,
                                       val productVersion: AudioSimulcastProductVersion) {
    /**
     * Consulted only when no MediaSelectorClient has been set.
     */
    private var mediaContentIdentifierFactory: AudioSimulcastMediaContentIdentifierFactory? = null
    private var mediaSelectorClient: MediaSelectorClient? = null
    private var authenticationProvider: AuthenticationProvider? = null
    private var offlinePlaybackEnabled = false
    /**
     * Either injected through with or given a default by the first forVpid call; that default is
     * kept for later calls.
     */
    private lateinit var bufferForPlaybackConfigAdapter: BufferForPlaybackConfigAdapter
    /**
     * Stays null until it is injected or the first buffer config failure creates one.
     */
    private var commonAvReporting: CommonAvReporting? = null

    /**
     * The default factory reads playerFactory each time it creates a decoder, not here.
     * Initializing it before playerFactory therefore does not matter, and a later
     * with(ExoPlayerV2PlayerFactory) still takes effect.
     */
    private var decoderFactory: AudioSimulcastDecoderFactory = createDecoderFactory()

    private var playerFactory: ExoPlayerV2PlayerFactory = ExoPlayerV2PlayerFactory()

    companion object {
        // The same version metadata list is attached to every request built by forVpid.
        private val libraryMetadata = listOf(
                PlayRequestMetadatum("DashAudioSimulcastPlayRequestBuilder", "5.3.4"),
                PlayRequestMetadatum("MediaSelectorClient", "8.0.0"),
                PlayRequestMetadatum("exoplayerVersion", BuildConfig.EXO_PRODUCT_VERSION),
                PlayRequestMetadatum(BuildConfig.PRODUCT_NAME, BuildConfig.PRODUCT_VERSION))
    }

    private fun createContentIdentifierFactory(): AudioSimulcastMediaContentIdentifierFactory {
        return AudioSimulcastMediaContentIdentifierFactory { vpid, userAgent, failoverRule ->
            val httpClientUserAgent = uk.co.quarator.httpclient.useragent.UserAgent(
                    userAgent.productName.toString(), userAgent.productVersion.toString())
            // Sources are tried in priority order: the MediaSelectorClient, then the injected
            // factory, then a plain MediaContentVpid.
            val mediaContentIdentifier: MediaContentIdentifier = if (mediaSelectorClient != null) {
                MediaContentVpid(vpid, httpClientUserAgent, mediaSelectorClient = mediaSelectorClient)
            } else if (mediaContentIdentifierFactory != null) {
                mediaContentIdentifierFactory!!.create(vpid, userAgent, failoverRule)
            } else {
                MediaContentVpid(vpid, httpClientUserAgent)
            }
            (mediaContentIdentifier as? MediaContentVpid)?.apply {
                // The qualified this is needed because inside apply the bare name refers to the
                // MediaContentVpid's own property.
                authenticationProvider = this@AudioSimulcastPlayRequestBuilder.authenticationProvider
                this.failoverRule = failoverRule
            }
            mediaContentIdentifier
        }
    }

    private fun createDecoderFactory(): AudioSimulcastDecoderFactory {
        return object : AudioSimulcastDecoderFactory {
            override fun createDecoder(userAgentStringBuilder: UserAgentStringBuilder): Decoder {
                // Each call builds a new player from whatever playerFactory currently holds.
                return AudioSimulcastMediaDecoder(playerFactory.createNarrowedExoPlayer(context), userAgentStringBuilder)
            }
        }
    }

    fun enableOfflinePlayback(): AudioSimulcastPlayRequestBuilder {
        offlinePlaybackEnabled = true
        return this
    }

    fun forVpid(vpid: String, avStatisticsProvider: AVStatisticsProvider): PlayRequestBuilder {
        // The identifier factory is created per call, so it sees the field values set up to this
        // point.
        val mediaContentIdentifier = createContentIdentifierFactory().create(vpid,
                UserAgent(productName, productVersion), AudioSimulcastFailoverRuleFactory.buildDefault(context))

        val uaBuilder = UserAgentStringBuilder()
        // Tokens are added in order: the caller's product first, then smpAndroid.
        uaBuilder.addUserAgentProvider(ProductUserAgentToken(productName.toString(), productVersion.toString()))
        uaBuilder.addUserAgentProvider(ProductUserAgentToken("smpAndroid", "51.0.1"))

        if (!::bufferForPlaybackConfigAdapter.isInitialized) {
            bufferForPlaybackConfigAdapter = BufferForPlaybackConfigServiceAdapter(context)
        }

        // On failure, the reporter is built at most once and then reused. It tracks a buffer
        // length error tied to this request's content identifier.
        val resultCallback: ResultCallback = object : ResultCallback {
            override fun failed() {
                if (commonAvReporting == null) {
                    val libMessageSender = JavaClientSender(Logger.NULL,
                            uk.co.quarator.httpclient.useragent.UserAgent(productName.toString(), productVersion.toString()))
                    commonAvReporting = RDotCommonAVReporting(libMessageSender,
                            NewSessionInformationProvider(), "SMP-AN", "51.0.1")
                }

                commonAvReporting?.trackError(AudioBufferLengthErrorHeartBeat(mediaContentIdentifier), AudioBufferLengthError())
            }
        }

        if (offlinePlaybackEnabled) {
            // The buffer config, with its failure callback, is read only when offline playback is
            // enabled.
            val audioFeature = bufferForPlaybackConfigAdapter.config(resultCallback).audioFeature

            if (audioFeature is AudioFeature.Enabled) {
                val forwardBufferDurationInMinutes = audioFeature.forwardBufferDurationInMinutes
                // This converts the configured minutes to milliseconds, so for example 5 minutes
                // becomes 300,000 ms.
                val forwardBufferDurationInMS = BufferCalculations.convertMinutesToMilliseconds(forwardBufferDurationInMinutes)
                val targetBufferSizeInBytes = BufferCalculations.getTargetBufferSizeInBytes(forwardBufferDurationInMinutes, 320)

                val exoPlayerBuffer = ExoPlayerBuffer(forwardBufferDurationInMS, targetBufferSizeInBytes)

                // This is applied to the shared playerFactory, which the default decoder factory
                // reads when it later builds each player.
                playerFactory.with(exoPlayerBuffer)
            }
        }

        // The decoder factory used is the one set when forVpid runs.
        val mediaContentIdentifierCreator = AudioSimulcastMediaContentIdentifierCreator(decoderFactory, uaBuilder)
        return PlayRequest.create(mediaContentIdentifierCreator.createUsing(mediaContentIdentifier),
                MediaMetadata.MediaType.SIMULCAST, MediaMetadata.MediaAvType.AUDIO, avStatisticsProvider)
                .with(DecoderLibraryName("DashAudioSimulcastPlayRequestBuilder"))
                .with(DecoderLibraryVersion("5.3.4"))
                .with(libraryMetadata)
    }

    fun with(mediaSelectorClient: MediaSelectorClient): AudioSimulcastPlayRequestBuilder {
        this.mediaSelectorClient = mediaSelectorClient
        return this
    }

    /**
     * Used only when no MediaSelectorClient is set, since the client takes priority in
     * createContentIdentifierFactory.
     */
    internal fun with(mediaContentIdentifierFactory: AudioSimulcastMediaContentIdentifierFactory): AudioSimulcastPlayRequestBuilder {
        this.mediaContentIdentifierFactory = mediaContentIdentifierFactory
        return this
    }

    fun with(authenticationProvider: AuthenticationProvider): AudioSimulcastPlayRequestBuilder {
        this.authenticationProvider = authenticationProvider
        return this
    }

    /**
     * A replacement factory does not necessarily read playerFactory, so the offline buffer sizing
     * in forVpid reaches its decoders only if it does.
     */
    internal fun with(decoderFactory: AudioSimulcastDecoderFactory): AudioSimulcastPlayRequestBuilder {
        this.decoderFactory = decoderFactory
        return this
    }

    @SMPUnpublished
    fun with(bufferForPlaybackConfigAdapter: BufferForPlaybackConfigAdapter): AudioSimulcastPlayRequestBuilder {
        this.bufferForPlaybackConfigAdapter = bufferForPlaybackConfigAdapter
        return this
    }

    /**
     * This replaces the factory both the default decoder factory and forVpid's buffer sizing use,
     * so it should be set before forVpid.
     */
    internal fun with(exoPlayerV2PlayerFactory: ExoPlayerV2PlayerFactory): AudioSimulcastPlayRequestBuilder {
        this.playerFactory = exoPlayerV2PlayerFactory
        return this
    }

    @SMPUnpublished
    fun with(commonAvReporting: CommonAvReporting): AudioSimulcastPlayRequestBuilder {
        this.commonAvReporting = commonAvReporting
        return this
    }
}
