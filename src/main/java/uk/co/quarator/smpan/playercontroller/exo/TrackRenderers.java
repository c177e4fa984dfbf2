/*
 * Holds the optional video, audio and text renderers for one piece of media, along with its media
 * type and subtitle source, and applies them to an ExoPlayer. Builders fill it through chained
 * setters, prepare flattens whichever renderers are set into the array ExoPlayer.prepare takes,
 * and the surface methods later address the video renderer on that same player.
 */
package uk.co.quarator.smpan.playercontroller.exo;

import android.view.Surface;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.TrackRenderer;

import java.util.ArrayList;

import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.ui.subtitle.exo.ExoSubtitlesSource;

public final class TrackRenderers {

    /**
     * Track-type indices used with the player's track selection calls; because toArray puts video
     * first, index 0 is the video renderer only when videoRenderer is non-null.
     */
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int ONE_MILLISECOND = 1;

    private final MediaMetadata.MediaType mediaType;
    private TrackRenderer audioRenderer;
    private TrackRenderer videoRenderer;
    private TrackRenderer textRenderer;
    private ExoSubtitlesSource exoSubtitlesSource;
    private ArrayList<TrackRenderer> renderers;

    public TrackRenderers(MediaMetadata.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    // Disables and re-selects the video track so the renderer picks up a new surface
    private void toggleTrackState(ExoPlayer exoPlayer, int trackType) {
        int trackIndex = exoPlayer.getSelectedTrack(trackType);
        exoPlayer.setSelectedTrack(TYPE_VIDEO, -1);
        exoPlayer.setSelectedTrack(TYPE_VIDEO, trackIndex);
    }

    /**
     * Does nothing when no video renderer has been set.
     */
    public void applySurfaceRefreshPatch(ExoPlayer exoPlayer) {
        if (videoRenderer != null) {
            toggleTrackState(exoPlayer, TYPE_VIDEO);
        }
    }

    public final TrackRenderer getAudioRenderer() { return audioRenderer; }

    public final TrackRenderer getVideoRenderer() { return videoRenderer; }

    public final ExoSubtitlesSource getExoSubtitlesSource() {
        return exoSubtitlesSource;
    }

    public TrackRenderer getTextRenderer() {
        return textRenderer;
    }

    /**
     * Judged by the text renderer alone, so a subtitles source without a text renderer still gives
     * false.
     */
    public boolean hasSubtitles(){
        return (textRenderer != null);
    }

    public MediaMetadata.MediaType mediaType() {
        return mediaType;
    }

    public void prepare(ExoPlayer exoPlayer) {
        exoPlayer.prepare(toArray());
    }

    /**
     * blockingSendMessage holds the calling thread until the player has delivered the surface to
     * the renderer; with no video renderer nothing is sent.
     */
    public final void sendMessageToVideoTrackRenderer(Surface surface, ExoPlayer exoPlayer) {
        if ((getVideoRenderer() != null)) {
            exoPlayer.blockingSendMessage(videoRenderer, 1, surface);
        }
    }

    /**
     * Returns this so setters chain; passing null drops that renderer from later toArray results.
     */
    public final TrackRenderers setAudioRenderer(TrackRenderer audioRenderer) {
        this.audioRenderer = audioRenderer;
        return this;
    }

    public final void setExoSubtitlesSource(ExoSubtitlesSource exoSubtitlesSource) {
        this.exoSubtitlesSource = exoSubtitlesSource;
    }

    public final TrackRenderers setTextRenderer(TrackRenderer textRenderer) {
        this.textRenderer = textRenderer;
        return this;
    }

    public final TrackRenderers setVideoRenderer(TrackRenderer videoRenderer) {
        this.videoRenderer = videoRenderer;
        return this;
    }

    /**
     * Order is video, audio, text with nulls skipped; for example audio plus text alone gives a
     * two-element array with audio at index 0, and renderers is rebuilt on each call.
     */
    public final TrackRenderer[] toArray() {
        renderers = new ArrayList<>();
        if (videoRenderer != null) renderers.add(videoRenderer);
        if (audioRenderer != null) renderers.add(audioRenderer);
        if (textRenderer != null) renderers.add(textRenderer);
        return renderers.toArray(new TrackRenderer[renderers.size()]);
    }

}
