package uk.co.quarator.smpan

import android.content.Context
import android.view.Surface
import android.view.ViewGroup
import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer
import uk.co.quarator.smpan.playeradapter.TrackRoleFlag
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

@SMPUnpublished
class VODMediaDecoder internal constructor(
    context: Context,
    exoplayerFactory: ExoPlayerV2PlayerFactory,
    val userAgentStringBuilder: UserAgentStringBuilder

) :
    Decoder {
    /**
     * Assigned only in init and never reassigned, so after cancelLoad or release this decoder has
     * no fresh player to fall back on.
     */
    private var player: NarrowedExoPlayer
    /**
     * Holds a single listener, so each call replaces the previous one rather than adding to it.
     */
    private var decoderListener: DecoderListener? = null
    private var mediaEncodingMetadataListener: MediaEncodingMetadataListener? = null
    private var subtitlesHolder: ViewGroup? = null
    /**
     * Set only by loadFromUri, so getSubtitlesAvailability builds from null until content has been
     * loaded.
     */
    private var resolvedContentUrl: DecoderResolvedContentUrl? = null
    init {
        userAgentStringBuilder.addUserAgentProvider(
            ProductUserAgentToken("DashVideoOnDemandMediaDecoder",
        "3.2.2"
        ))
        player = exoplayerFactory.createNarrowedExoPlayer(context)
    }

    override fun addDecoderListener(listener: DecoderListener?) {
        decoderListener = listener
    }

    override fun addMediaEncodingMetadataListener(mediaEncodingMetadataListener: MediaEncodingMetadataListener?) {
        this.mediaEncodingMetadataListener = mediaEncodingMetadataListener
    }

    override fun attachSubtitlesToHolder(subtitlesHolder: ViewGroup?) {
        this.subtitlesHolder = subtitlesHolder
        // A null holder clears the stored reference but leaves any previously attached holder on
        // the player.
        subtitlesHolder?.let {
            player.attachSubtitlesViewGroup(subtitlesHolder)
        }
    }

    override fun attachSurface(surface: Surface?) {
        // A null surface is ignored; detachSurface is the way to clear one.
        surface ?: return
        player.setVideoSurface(surface)
    }

    override fun cancelLoad() {
        player.stop()
        player.release()
    }

    override fun detachSubtitlesFromHolder() {
        // Removes every child view of the holder, not only the views the player added.
        this.subtitlesHolder?.removeAllViews()
        this.subtitlesHolder = null
    }

    override fun detachSurface() {
        player.clearVideoSurface()
    }

    /**
     * The start is always 0, so with a duration of 60000 and a position of 15000 the progress
     * spans 0 to 60000 with the playhead at 15000; the final flag is always false.
     */
    override fun getMediaProgress(): DecoderMediaProgress {
        val duration = player.getDurationInMs()
        val position = player.getCurrentPositionInMs()

        return DecoderMediaProgress(
            DecoderMediaStartTime.fromMilliseconds(0),
            DecoderMediaPlayhead.fromMilliseconds(position),
            DecoderMediaEndTime.fromMilliseconds(duration),
            false
        )
    }

    override fun getPlayerAttributes(): PlayerAttributes {
        return ExoPlayerAttributes(
            player.getVolume(),
            player.getPlaybackRate()
        )
    }

    override fun getSubtitlesAvailability(): SubtitlesAvailability {
        return VODSubtitleAvailabilityBuilder(resolvedContentUrl).build()
    }

    override fun loadFromUri(mediaContentUri: DecoderResolvedContentUrl) {
        this.resolvedContentUrl = mediaContentUri

        // The translator captures the listeners as they are at this moment, so listeners set after
        // loading are not wired in. Each load also adds one more translator to the player.
        player.addListener(
            PlayerAdapterMessageTranslator(
                mediaEncodingMetadataListener,
                decoderListener
            )
        )

        player.setUserAgentStringBuilder(userAgentStringBuilder)

        val contentUrl = mediaContentUri.contentUrl()
        val subTitlesUrl = mediaContentUri.subTitleUrl()

        // The subtitle URL is passed only when it is non-null and non-empty. In both branches a
        // null content URL throws at `!!`.
        if (!subTitlesUrl.isNullOrEmpty()) {
            player.prepare(contentUrl!!, subTitlesUrl)
        } else {
            player.prepare(contentUrl!!)
        }
    }

    override fun pause() {
        player.pause()
    }

    override fun play() {
        player.play()
    }

    override fun release() {
        player.release()
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun setAudioTrack(audioTrack: AudioTrack) {
        // Flags are OR-ed together: a default track with audio description sends DEFAULT.raw or
        // AUDI0DESCRIPTION.raw, while a non-default plain track sends ALTERNATE.raw alone.
        val trackRole = if (audioTrack.isDefault) {
            TrackRoleFlag.DEFAULT.raw
        } else {
            TrackRoleFlag.ALTERNATE.raw
        }

        val rawFlags = if (audioTrack.isAudioDescription) {
            trackRole or TrackRoleFlag.AUDI0DESCRIPTION.raw
        } else {
            trackRole
        }

        player.setAudioRoleFlag(rawFlags)
    }

    override fun setVolume(volume: Float) {
        player.setVolume(volume)
    }

    override fun stop() {
        player.stop()
    }
}
