/*
 * Implements Decoder on a NarrowedExoPlayer made at construction, mostly by forwarding each call
 * straight to it. Listeners and the subtitle holder are kept in fields. loadFromUri then hands the
 * stored listeners to a new PlayerAdapterMessageTranslator registered on the player, so listeners
 * must be added before loading. Construction also registers a product token on the given
 * user-agent builder, which the player is handed at load time.
 */
package uk.co.quarator.smpan.video.decoder

import android.content.Context
import android.view.Surface
import android.view.ViewGroup
import uk.co.quarator.smpan.AudioTrack
import uk.co.quarator.smpan.ExoPlayerAttributes
import uk.co.quarator.smpan.PlayerAttributes

import uk.co.quarator.smpan.media.model.DecoderResolvedContentUrl
import uk.co.quarator.smpan.playback.abstraction.Decoder
import uk.co.quarator.smpan.playback.abstraction.DecoderListener
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaEndTime
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaPlayhead
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaProgress
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaStartTime
import uk.co.quarator.smpan.playback.abstraction.DecoderPropertiesState
import uk.co.quarator.smpan.playback.abstraction.DecoderPropertiesStateListener
import uk.co.quarator.smpan.playback.abstraction.LoadingErrorListener
import uk.co.quarator.smpan.playback.abstraction.MediaEncodingMetadataListener
import uk.co.quarator.smpan.playback.abstraction.SubtitlesAvailability
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer
import uk.co.quarator.smpan.playeradapter.TrackRoleFlag
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class MediaDecoder(context: Context, exoplayerFactory: ExoPlayerV2PlayerFactory, val userAgentStringBuilder: UserAgentStringBuilder) :
        Decoder {

    private val narrowedExoPlayer: NarrowedExoPlayer

    private var mediaEncodingMetadataListener: MediaEncodingMetadataListener? = null
    private var subtitlesHolder: ViewGroup? = null
    private var decoderListener: DecoderListener? = null


    init {
        // This registers on the builder that was passed in, so a builder shared by several
        // decoders receives a token from each one.
        userAgentStringBuilder.addUserAgentProvider(ProductUserAgentToken("DashVideoOnDemandMediaDecoder", "0.0.7"))
        narrowedExoPlayer = exoplayerFactory.createNarrowedExoPlayer(context)
    }

    private infix fun updateDecoderPropertiesState(listener: DecoderPropertiesStateListener?) {
        val decoderPropertiesState = DecoderPropertiesState("DashVideoOnDemandMediaDecoder", "0.0.7")
        if (listener != null) {
            listener.decoderPropertiesUpdated(decoderPropertiesState)
        }
    }

    /**
     * This replaces any earlier listener, since only one is held. Only the one set before
     * loadFromUri reaches the translator.
     */
    override fun addDecoderListener(decoderListener: DecoderListener?) {
        this.decoderListener = decoderListener
    }

    /**
     * The listener is called once, right away, and is not stored, so it gets no later updates.
     */
    override fun addDecoderPropertiesStateListener(listener: DecoderPropertiesStateListener?) {
        updateDecoderPropertiesState(listener)
    }

    override fun addMediaEncodingMetadataListener(mediaEncodingMetadataListener: MediaEncodingMetadataListener?) {
        this.mediaEncodingMetadataListener = mediaEncodingMetadataListener
    }

    override fun attachSubtitlesToHolder(subtitlesHolder: ViewGroup?) {
        // The holder is stored even when null, so detachSubtitlesFromHolder still clears it. Only
        // a non-null holder is passed to the player.
        this.subtitlesHolder = subtitlesHolder

        if (subtitlesHolder == null) return

        narrowedExoPlayer.attachSubtitlesViewGroup(subtitlesHolder)
    }


    override fun attachSurface(surface: Surface?) {
        if (surface != null) {
            narrowedExoPlayer.setVideoSurface(surface)
        }
    }

    /**
     * Stops playback and then releases the player, the same two steps that stop and release do
     * separately.
     */
    override fun cancelLoad() {
        narrowedExoPlayer.stop()
        narrowedExoPlayer.release()
    }

    override fun detachSubtitlesFromHolder() {
        subtitlesHolder?.removeAllViews()
        subtitlesHolder = null
    }

    override fun detachSurface() {
        narrowedExoPlayer.clearVideoSurface()
    }
    
    /**
     * The start is always zero, so the window runs from 0 to the player's duration. For example, a
     * duration of 60000 and a position of 15000 give 0, 15000 and 60000 ms.
     */
    override fun getMediaProgress(): DecoderMediaProgress {
        val duration = narrowedExoPlayer.durationInMs
        val playhead = narrowedExoPlayer.currentPositionInMs
        return DecoderMediaProgress(DecoderMediaStartTime.fromMilliseconds(0),
                DecoderMediaPlayhead.fromMilliseconds(playhead),
                DecoderMediaEndTime.fromMilliseconds(duration),
                false)
    }

    fun getPlayerAttributes(): PlayerAttributes {
        return ExoPlayerAttributes(narrowedExoPlayer.getVolume(), narrowedExoPlayer.getPlaybackRate())
    }

    fun setAudioTrack(audioTrack: AudioTrack) {
        // DEFAULT or ALTERNATE is chosen by isDefault, and AUDI0DESCRIPTION is or-ed in for audio
        // description. So a non-default described track sends ALTERNATE or AUDI0DESCRIPTION.
        val trackRole = if (audioTrack.isDefault) TrackRoleFlag.DEFAULT.raw else TrackRoleFlag.ALTERNATE.raw
        val rawFlags = if (audioTrack.isAudioDescription) trackRole or TrackRoleFlag.AUDI0DESCRIPTION.raw else trackRole
        narrowedExoPlayer.setAudioRoleFlag(rawFlags)
    }

    override fun getSubtitlesAvailability(): SubtitlesAvailability {
        // Always reports that subtitles are available, whether or not a subtitle URL was given.
        return SubtitlesAvailability().apply { areSubtitlesAvailable = true }
    }

    override fun loadFromUri(mediaContentUri: DecoderResolvedContentUrl) {
        // A new translator is added on each call, and it captures the listener fields as they are
        // now. Later changes to those listeners do not reach it.
        narrowedExoPlayer.addListener(PlayerAdapterMessageTranslator(mediaEncodingMetadataListener, decoderListener))
        narrowedExoPlayer.userAgentStringBuilder = userAgentStringBuilder

        val url = mediaContentUri.contentUrl()
        val subtitleUrl = mediaContentUri.subTitleUrl()

        // A null or empty subtitle URL loads the video alone. The content URL must be non-null, or
        // the !! throws.
        if (subtitleUrl.isNullOrEmpty()) {
            narrowedExoPlayer.prepare(url!!)
        } else {
            narrowedExoPlayer.prepare(url!!, subtitleUrl)
        }
    }

    override fun addLoadingErrorListener(loadingErrorListener: LoadingErrorListener?) {
        // Defers to the Decoder default, and nothing is stored here.
        super.addLoadingErrorListener(loadingErrorListener)
    }

    override fun pause() {
        narrowedExoPlayer.pause()
    }

    override fun play() {
        narrowedExoPlayer.play()
    }

    override fun release() {
        narrowedExoPlayer.release()
    }

    override fun seekTo(position: Long) {
        narrowedExoPlayer.seekTo(position)
    }

    override fun setVolume(volume: Float) {
        narrowedExoPlayer.setVolume(volume)
    }

    override fun stop() {
        narrowedExoPlayer.stop()
    }
}
