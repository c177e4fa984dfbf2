/*
 * Plays audio-on-demand media by passing Decoder calls to one NarrowedExoPlayer, which the given
 * factory builds once per instance. Construction registers a product token with the user agent
 * builder. loadFromUri later hands that builder to the player before preparing the URL. Listeners
 * must be set before loadFromUri, because it wraps whichever ones are stored at that moment in an
 * AODPlayerAdapterMessageTranslator. The surface and subtitle methods do nothing.
 */
package uk.co.quarator.smpan

import android.content.Context
import android.view.Surface
import android.view.ViewGroup
import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.media.model.DecoderResolvedContentUrl
import uk.co.quarator.smpan.playback.abstraction.Decoder
import uk.co.quarator.smpan.playback.abstraction.DecoderListener
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaEndTime
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaPlayhead
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaProgress
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaStartTime
import uk.co.quarator.smpan.playback.abstraction.MediaEncodingMetadataListener
import uk.co.quarator.smpan.playback.abstraction.SubtitlesAvailability
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

@SMPUnpublished
class AODMediaDecoder(
        context: Context,
        exoplayerFactory: ExoPlayerV2PlayerFactory,
        val userAgentStringBuilder: UserAgentStringBuilder) : Decoder {

    private val player: NarrowedExoPlayer = exoplayerFactory.createNarrowedExoPlayer(context)

    init {
        // This runs at construction, so the token is already in the builder when loadFromUri
        // assigns that builder to the player.
        val userAgentToken = ProductUserAgentToken("DashAudioOnDemandMediaDecoder", "2.2.2")
        userAgentStringBuilder.addUserAgentProvider(userAgentToken)
    }

    private var decoderListener: DecoderListener? = null
    private var mediaEncodingMetadataListener: MediaEncodingMetadataListener? = null

    /**
     * Only the last listener given is kept: a later call replaces it and null clears it. Only
     * loadFromUri reads it.
     */
    override fun addDecoderListener(decoderListener: DecoderListener?) {
        this.decoderListener = decoderListener
    }

    override fun addMediaEncodingMetadataListener(mediaEncodingMetadataListener: MediaEncodingMetadataListener?) {
        this.mediaEncodingMetadataListener = mediaEncodingMetadataListener
    }

    /**
     * Each call reads the current volume and playback rate into a new ExoPlayerAttributes.
     */
    fun getPlayerAttributes(): PlayerAttributes {
        return ExoPlayerAttributes(player.getVolume(), player.getPlaybackRate())
    }

    /**
     * Stops playback before releasing the player. The player is created only in the constructor,
     * so it is not rebuilt here.
     */
    override fun cancelLoad() {
        player.stop()
        player.release()
    }

    override fun attachSurface(surface: Surface?) {
        // Do nothing for audio
    }

    override fun attachSubtitlesToHolder(subtitlesHolder: ViewGroup?) {
        // Do nothing for audio
    }

    override fun detachSurface() {
        // Do nothing for audio
    }

    override fun detachSubtitlesFromHolder() {
        // Do nothing for audio
    }

    override fun play() {
        player.play();
    }

    override fun pause() {
        player.pause();
    }

    /**
     * Start is always 0 ms. For example, a 90000 ms track at 30000 ms gives start 0, playhead
     * 30000 and end 90000, with the last argument fixed to false.
     */
    override fun getMediaProgress(): DecoderMediaProgress {
        val duration = player.durationInMs
        val playhead = player.currentPositionInMs

        return DecoderMediaProgress(DecoderMediaStartTime.fromMilliseconds(0),
                DecoderMediaPlayhead.fromMilliseconds(playhead),
                DecoderMediaEndTime.fromMilliseconds(duration),
                false)
    }

    override fun stop() {
        player.stop()
    }

    override fun loadFromUri(mediaContentUri: DecoderResolvedContentUrl) {
        // The translator captures the listeners stored at this moment, so listeners added after
        // this call do not reach it.
        player.addListener(AODPlayerAdapterMessageTranslator(mediaEncodingMetadataListener, decoderListener))
        player.userAgentStringBuilder = userAgentStringBuilder
        val url = mediaContentUri.contentUrl()

        // A null content URL leaves the player unprepared and reports nothing to any listener.
        if (url != null) {
            player.prepare(url)
        }
    }

    override fun release() {
        player.release()
    }

    override fun getSubtitlesAvailability(): SubtitlesAvailability {
        return SubtitlesAvailability()
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun setPlaybackrate(rate: Float) {
        player.setPlaybackRate(rate)
    }

    override fun setVolume(volume: Float) {
        player.setVolume(volume)
    }

}
