/*
 * Adapts a NarrowedExoPlayer to the Decoder interface for simulcast video. Construction adds a
 * product token to the user-agent builder and subscribes this object to player callbacks;
 * loadFromUri then passes the builder to the player and prepares the content. Commands from the
 * Decoder side go straight to the player. Player callbacks flow back to a single DecoderListener,
 * and bitrate and size callbacks go to a single MediaEncodingMetadataListener. Progress stays zero
 * until the player reports ready, and positions are shifted by the window start in both
 * directions.
 */
package uk.co.quarator.smpan.videosimulcast.decoder

import android.content.Context
import android.view.Surface
import android.view.ViewGroup
import uk.co.quarator.smpan.AudioTrack
import uk.co.quarator.smpan.AudioTracks
import uk.co.quarator.smpan.Decoder
import uk.co.quarator.smpan.DecoderAudioMediaEncodingMetadata
import uk.co.quarator.smpan.DecoderListener
import uk.co.quarator.smpan.DecoderMediaBitrate
import uk.co.quarator.smpan.DecoderMediaEndTime
import uk.co.quarator.smpan.DecoderMediaPlayhead
import uk.co.quarator.smpan.DecoderMediaProgress
import uk.co.quarator.smpan.DecoderMediaStartTime
import uk.co.quarator.smpan.DecoderPlaybackError
import uk.co.quarator.smpan.DecoderResolvedContentUrl
import uk.co.quarator.smpan.DecoderVideoMediaEncodingMetadata
import uk.co.quarator.smpan.ExoPlayerAttributes
import uk.co.quarator.smpan.MediaEncodingMetadataListener
import uk.co.quarator.smpan.PlayerAttributes
import uk.co.quarator.smpan.SubtitlesAvailability
import uk.co.quarator.smpan.playeradapter.ExoAudioTrack
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer
import uk.co.quarator.smpan.playeradapter.TrackRoleFlag
import uk.co.quarator.smpan.toAudioTracks
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class VideoSimulcastMediaDecoder
constructor(context: Context,
            exoplayerFactory: ExoPlayerV2PlayerFactory,
            val userAgentStringBuilder: UserAgentStringBuilder) : Decoder, NarrowedExoPlayer.Listener {
    private var decoderListener: DecoderListener? = null

    private var metadataListener: MediaEncodingMetadataListener? = null

    // Set by ready(); nothing in this class clears it, so progress keeps being computed after stop
    // or cancelLoad.
    private var isPlayerReady: Boolean = false

    // Cached along with videoBitrate so videoBitrateChanged and videoSizeChanged can each report
    // both values, not only the one that changed.
    private var videoAspectRatio: Float = 0.0f

    private var videoBitrate: Int = 0

    // Read only by getSubtitlesAvailability; null until loadFromUri runs.
    private var contentUrl: DecoderResolvedContentUrl? = null

    private var subtitlesHolder: ViewGroup? = null

    internal var player: NarrowedExoPlayer = exoplayerFactory.createNarrowedExoPlayer(context)

    private fun convertAudioTracks(exoAudioTracks: List<ExoAudioTrack>): AudioTracks {
        val audioTrackList = exoAudioTracks.map {
            // A track counts as audio description when its roleFlags contain the AUDI0DESCRIPTION
            // bit; setAudioTrack builds the flags the other way round.
            AudioTrack(it.isDefault, TrackRoleFlag.AUDI0DESCRIPTION.isContainedWithin(it.roleFlags), it.isSelected)
        }
        return audioTrackList.toAudioTracks()
    }

    init {
        userAgentStringBuilder.addUserAgentProvider(ProductUserAgentToken("smp-android-videosimulcast", "2.2.3"))
        player.addListener(this)
    }

    override fun loadFromUri(mediaContentUri: DecoderResolvedContentUrl) {
        contentUrl = mediaContentUri
        player.setUserAgentStringBuilder(userAgentStringBuilder)
        val concreteAddress = mediaContentUri.contentUrl()
        val subtitleUrl = mediaContentUri.subTitleUrl()
        // A null or empty subtitle URL selects the one-argument prepare; concreteAddress must be
        // non-null, or the !! throws.
        if (subtitleUrl.isNullOrEmpty())
            player.prepare(concreteAddress!!)
        else
            player.prepare(concreteAddress!!, subtitleUrl)
    }

    override fun play() {
        player.play()
    }

    override val playerAttributes: PlayerAttributes
        get() {
            return ExoPlayerAttributes(player.volume, player.playbackRate)
        }

    override fun attachSurface(surface: Surface?) {
        // A null surface is ignored rather than clearing the current one; detachSurface does the
        // clearing.
        surface?.let { player.setVideoSurface(it) }
    }

    override fun attachSubtitlesToHolder(subtitleHolder: ViewGroup?) {
        subtitlesHolder = subtitleHolder
        if (subtitleHolder == null)
            return

        player.attachSubtitlesViewGroup(subtitleHolder)
    }

    override fun getSubtitlesAvailability(): SubtitlesAvailability {
        return VideoSimulcastSubtitleAvailabilityBuilder(contentUrl).build()
    }

    override fun detachSubtitlesFromHolder() {
    }

    override fun addDecoderListener(decoderListener: DecoderListener) {
        // Replaces any earlier listener, so only one DecoderListener receives callbacks.
        this.decoderListener = decoderListener
    }

    override fun detachSurface() {
        player.clearVideoSurface()
    }

    override fun cancelLoad() {
        player.stop()
        player.release()
    }

    override fun ready() {
        isPlayerReady = true
        decoderListener?.decoderReady()
    }

    fun buildMediaProgress(): DecoderMediaProgress {
        val windowStartMs = player.windowStartTimeInMs
        // The end is the start plus the window's default position, so the window length equals
        // windowDefaultPositionInMs. For example, a start of 1,000,000 ms and a default position
        // of 400,000 ms give an end of 1,400,000 ms.
        val windowEndMs = windowStartMs + player.windowDefaultPositionInMs
        // The current position is relative to the window, so adding the start gives an absolute
        // playhead; seekTo reverses this shift.
        val playheadMs =  windowStartMs + player.currentPositionInMs

        // Despite the name, this value is in milliseconds and is compared against toMillis(300) =
        // 300,000 ms. The 400,000 ms window above is live; a 200,000 ms window is not.
        val windowMediaSeconds = windowEndMs - windowStartMs
        // a window longer than five minutes counts as live
        val isLive = windowMediaSeconds > toMillis(300)

        return DecoderMediaProgress(
                DecoderMediaStartTime.fromMilliseconds(windowStartMs),
                DecoderMediaPlayhead.fromMilliseconds(playheadMs),
                DecoderMediaEndTime.fromMilliseconds(windowEndMs),
                isLive)
    }
    fun toMillis(s: Long) = s * 1000L

    override fun buffering() {
        decoderListener?.decoderBuffering()
    }

    override fun addMediaEncodingMetadataListener(mediaEncodingMetadataListener: MediaEncodingMetadataListener) {
        metadataListener = mediaEncodingMetadataListener
    }

    override fun pause() {
        player.pause()
    }

    override fun stop() {
        player.stop()
    }

    override val mediaProgress: DecoderMediaProgress
        get() {
        // Before ready() has been called, the player is not queried and a zero progress is
        // returned.
        return when (isPlayerReady) {
          true -> buildMediaProgress()
          else -> DecoderMediaProgress.zero()
        }
    }

    override fun errored(error: NarrowedExoPlayer.PlayerError) {
        // Connection errors keep their URI in a dedicated subtype; every other player error is
        // wrapped as a plain DecoderPlaybackError.
        val decoderPlaybackError = when(error) {
            is NarrowedExoPlayer.PlayerError.MediaConnectionError
                    -> DecoderPlaybackError.MediaConnectionError(error.uri, error)
            else -> DecoderPlaybackError(error)
        }
        decoderListener?.decoderError(decoderPlaybackError)
    }

    override fun ended() {
        decoderListener?.decoderEnded()
    }

    override fun audioTracksAvailable(exoAudioTracks: List<ExoAudioTrack>) {
        val tracks = convertAudioTracks(exoAudioTracks)
        decoderListener?.audioTracksAvailable(tracks)

    }

    override fun volumeChanged(volume: Float) {
        decoderListener?.decoderVolumeChanged(volume)
    }

    override fun release() {
        player.release()
    }

    override fun videoBitrateChanged(bitrate: Int) {
        // The new bitrate is cached and sent with the last known aspect ratio, which stays 0 until
        // a size arrives.
        videoBitrate = bitrate
        metadataListener?.videoMediaEncodingMetadataUpdated(DecoderVideoMediaEncodingMetadata(
                DecoderMediaBitrate(bitrate),
                videoAspectRatio
        ))
    }

    override fun audioBitrateChanged(bitrate: Int) {
        metadataListener?.audioMediaEncodingMetadataUpdated(DecoderAudioMediaEncodingMetadata(
                DecoderMediaBitrate(bitrate)
        ))
    }

    override fun videoSizeChanged(width: Int, height: Int) {
        // Float division: 1920 by 1080 gives about 1.78, a height of 0 yields Infinity, and 0 by 0
        // yields NaN.
        videoAspectRatio = width.toFloat() / height
        metadataListener?.videoMediaEncodingMetadataUpdated(DecoderVideoMediaEncodingMetadata(
                DecoderMediaBitrate(videoBitrate),
                videoAspectRatio
        ))
    }

    override fun seekTo(position: Long) {
        // Converts an absolute position back to the window-relative one the player expects. With a
        // window start of 1,000,000 ms, position 1,060,000 seeks to 60,000.
        val streamingPosition = position - player.windowStartTimeInMs
        player.seekTo(streamingPosition)
    }

    override fun setVolume(volume: Float) {
        player.volume = volume
    }

    override fun setAudioTrack(audioTrack: AudioTrack) {
        // DEFAULT or ALTERNATE is chosen by isDefault, and the audio-description bit is ORed in
        // when requested, mirroring how convertAudioTracks reads roleFlags.
        val roleFlag = (if (audioTrack.isDefault) TrackRoleFlag.DEFAULT else TrackRoleFlag.ALTERNATE).raw or
                       (if (audioTrack.isAudioDescription) TrackRoleFlag.AUDI0DESCRIPTION.raw else 0)
        player.setAudioRoleFlag(roleFlag)
    }
}
