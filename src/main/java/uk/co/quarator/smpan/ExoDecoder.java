/*
 * Adapts an ExoPlayer to the Decoder abstraction. loadFromUri picks a TrackRendererBuilder for the
 * URL and hands it the inner RendererBuilderCallback. On success the callback stores the
 * renderers, subscribes this decoder to subtitle cues and, unless cancelLoad has run, prepares the
 * player. attachSurface and detachSurface use the stored renderers directly and so need a prior
 * successful load, while setVolume quietly does nothing until then. Subtitle cues reach the screen
 * only while a holder is attached.
 */
package uk.co.quarator.smpan;

import android.view.Surface;
import android.view.ViewGroup;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.text.Cue;

import java.util.List;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.monitoring.Clock;
import uk.co.quarator.smpan.media.model.DecoderResolvedContentUrl;
import uk.co.quarator.smpan.playback.MyTimeShiftBufferDepthListener;
import uk.co.quarator.smpan.playback.abstraction.Decoder;
import uk.co.quarator.smpan.playback.abstraction.DecoderListener;
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaEndTime;
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaPlayhead;
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaProgress;
import uk.co.quarator.smpan.playback.abstraction.DecoderMediaStartTime;
import uk.co.quarator.smpan.playback.abstraction.LoadingErrorListener;
import uk.co.quarator.smpan.playback.abstraction.MediaEncodingMetadataListener;
import uk.co.quarator.smpan.playback.abstraction.SubtitlesAvailability;
import uk.co.quarator.smpan.playback.exo.TrackRendererBuilderDirectory;
import uk.co.quarator.smpan.playercontroller.PlaybackError;
import uk.co.quarator.smpan.playback.exo.ExoPlayerListener;
import uk.co.quarator.smpan.playback.exo.ExoSubtitlesAvailabilityBuilder;
import uk.co.quarator.smpan.playercontroller.exo.TrackRendererBuilder;
import uk.co.quarator.smpan.playercontroller.exo.TrackRenderers;
import uk.co.quarator.smpan.ui.subtitle.exo.ExoSubtitlesSource;
import uk.co.quarator.smpan.ui.subtitle.exo.ExoSubtitlesView;
import uk.co.quarator.smpan.ui.subtitle.exo.ExoSubtitlesViewFactory;

@SMPUnpublished
public final class ExoDecoder implements Decoder, ExoSubtitlesSource.ExoSubtitlesListener {
    public ExoPlayer exoPlayer;
    public final ExoSubtitlesViewFactory exoSubtitlesViewFactory;
    public TrackRendererBuilderDirectory trackRendererBuilderDirectory;
    public MyTimeShiftBufferDepthListener timeShiftBufferDepthListener;
    /**
     * One callback instance serves every load, so its shouldPrepare flag carries over from one
     * load to the next.
     */
    public RendererBuilderCallback rendererBuilderCallback;

    public ExoSubtitlesView exoSubtitlesView;
    public DecoderListener decoderListener;
    public TrackRenderers trackRenderers;
    public ViewGroup subtitlesHolder;
    public MediaEncodingMetadataListener mediaEncodingMetadataListener;

    public ExoDecoder(ExoPlayer exoPlayer,
               TrackRendererBuilderDirectory trackRendererBuilderDirectory,
               Clock clock,
               Configuration configuration,
               ExoSubtitlesViewFactory exoSubtitlesViewFactory) {
        this.exoPlayer = exoPlayer;
        this.trackRendererBuilderDirectory = trackRendererBuilderDirectory;
        // Created once per decoder and reset at the start of each load.
        timeShiftBufferDepthListener = new MyTimeShiftBufferDepthListener(clock, configuration);
        this.exoSubtitlesViewFactory = exoSubtitlesViewFactory;
        rendererBuilderCallback = new RendererBuilderCallback();
    }

    @Override
    public void addLoadingErrorListener(LoadingErrorListener loadingErrorListener) {
        Decoder.super.addLoadingErrorListener(loadingErrorListener);
    }

    @Override
    public void addDecoderListener(DecoderListener decoderListener) {
        // Only the latest listener is kept for error reports, but each call registers another
        // ExoPlayerListener on the player.
        this.decoderListener = decoderListener;
        exoPlayer.addListener(new ExoPlayerListener(decoderListener));
    }

    @Override
    public void addMediaEncodingMetadataListener(MediaEncodingMetadataListener listener) {
        mediaEncodingMetadataListener = listener;
    }

    @Override
    public void attachSubtitlesToHolder(ViewGroup subtitlesHolder) {
        this.subtitlesHolder = subtitlesHolder;
        // A null holder is stored as is and no view is created.
        if (subtitlesHolder != null) {
            exoSubtitlesView = exoSubtitlesViewFactory.createView(subtitlesHolder.getContext());
            // Clearing the holder first leaves the new subtitles view as its only child.
            this.subtitlesHolder.removeAllViews();
            this.subtitlesHolder.addView(exoSubtitlesView);
        }
    }

    @Override
    public void attachSurface(Surface video) {
        // A null surface, as sent by detachSurface, detaches video output.
        trackRenderers.sendMessageToVideoTrackRenderer(video, exoPlayer);
        trackRenderers.applySurfaceRefreshPatch(exoPlayer);
    }

    @Override
    public void cancelLoad() {
        rendererBuilderCallback.unsubscribe();
    }

    @Override
    public void detachSubtitlesFromHolder() {
        if (null != subtitlesHolder) {
            subtitlesHolder.removeAllViews();
        }

        exoSubtitlesView = null;
        subtitlesHolder = null;
    }

    @Override
    public void detachSurface() {
        attachSurface(null);
    }

    @Override
    public DecoderMediaProgress getMediaProgress() {
        // Before any load, or for non-simulcast media, progress spans zero to the player's
        // duration. For example, a duration of 120000 ms at position 30000 ms gives start 0,
        // playhead 30000 and end 120000.
        if (trackRenderers == null || trackRenderers.mediaType() != MediaMetadata.MediaType.SIMULCAST) {
            DecoderMediaEndTime endTime = DecoderMediaEndTime.fromMilliseconds(exoPlayer.getDuration());
            DecoderMediaStartTime startTime = DecoderMediaStartTime.fromMilliseconds(0L);
            return new DecoderMediaProgress(startTime, DecoderMediaPlayhead.fromMilliseconds(exoPlayer.getCurrentPosition()), endTime, false);
        }
        DecoderMediaPlayhead currentPosition = DecoderMediaPlayhead.fromMilliseconds(exoPlayer.getCurrentPosition());
        // For simulcast media the window comes from the time-shift listener, which the renderer
        // builder fed during the load.
        return timeShiftBufferDepthListener.getMediaProgress(currentPosition);
    }

    @Override
    public void loadFromUri(DecoderResolvedContentUrl decoderUrl) {
        // Resetting first keeps a previous stream's buffer depth out of this stream's progress.
        timeShiftBufferDepthListener.reset();

        TrackRendererBuilder trackRendererBuilder = trackRendererBuilderDirectory.getRendererBuilderFor(decoderUrl);
        if (trackRendererBuilder == null) {
            // The failure reaches a decoder listener only if one has been added.
            rendererBuilderCallback.failure("no track renderer builder");
        } else {
            // The metadata callbacks capture the listener set at the time of this call, so a
            // listener added later is not seen by this load.
            trackRendererBuilder.load(
                    decoderUrl,
                    rendererBuilderCallback,
                    new MediaEncodingMetadataUpdatingVideoStreamInfoCallback(mediaEncodingMetadataListener),
                    new MediaEncodingMetadataUpdatingAudioStreamInfoCallback(mediaEncodingMetadataListener),
                    timeShiftBufferDepthListener
            );
        }
    }

    @Override
    public void pause() {
        exoPlayer.setPlayWhenReady(false);
    }

    @Override
    public void play() {
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void release() {
        exoPlayer.release();

        if (trackRenderers != null) {
            final ExoSubtitlesSource exoSubtitles = trackRenderers.getExoSubtitlesSource();
            if (exoSubtitles != null) {
                // Unsubscribing stops cues arriving from the renderers' subtitle source once the
                // player is released.
                exoSubtitles.removeSubtitlesListener(this);
            }
        }
    }

    @Override
    public void seekTo(long position) {
        exoPlayer.seekTo(position);
    }

    @Override
    public void setPlaybackrate(float rate) {
        Decoder.super.setPlaybackrate(rate);
    }

    @Override
    public void setVolume(float volume) {
        // Before a successful load there is no audio renderer to address, so the volume is not
        // applied.
        if (trackRenderers == null) {
            return;
        }
        TrackRenderer audioTrackRenderer = trackRenderers.getAudioRenderer();
        // The volume is sent only to the audio renderer; other renderers are left untouched.
        exoPlayer.sendMessage(audioTrackRenderer, 1, volume);
    }

    @Override
    public void stop() {
        exoPlayer.stop();
    }

    @Override
    public void subtitles(List<Cue> cues) {
        // Cues that arrive while no subtitles view is attached are dropped.
        if (exoSubtitlesView != null) {
            exoSubtitlesView.renderSubtitles(cues);
        }
    }

    @Override
    public SubtitlesAvailability getSubtitlesAvailability() {
        // The builder receives the stored renderers as they stand, which is null before any
        // successful load.
        return new ExoSubtitlesAvailabilityBuilder(trackRenderers).build();
    }

    /**
     * Inner class so that it can read and write the decoder's listener, player and renderer
     * fields.
     */
    public class RendererBuilderCallback implements TrackRendererBuilder.Callback {
        public boolean shouldPrepare = true;

        @Override
        public void failure(String reason) {
            if (decoderListener != null) {
                decoderListener.decoderError(new PlaybackError(reason));
            }
        }

        @Override
        public void success(TrackRenderers trackRenderers) {
            // Stored even after cancelLoad, so that release and unsubscribe can later remove the
            // subtitle listener.
            ExoDecoder.this.trackRenderers = trackRenderers;
            final ExoSubtitlesSource exoSubtitles = trackRenderers.getExoSubtitlesSource();
            if (exoSubtitles != null) {
                exoSubtitles.addSubtitlesListener(ExoDecoder.this);
            }

            // False after cancelLoad, so renderers that finish building after a cancel do not
            // prepare the player.
            if (shouldPrepare) {
                trackRenderers.prepare(exoPlayer);
            }
        }

        public void unsubscribe() {
            // The flag is cleared first, so a success that arrives after this point still skips
            // preparing the player.
            shouldPrepare = false;
            // This reads the decoder's field, which is null if no load has succeeded yet.
            if(trackRenderers != null) {
                final ExoSubtitlesSource exoSubtitles = trackRenderers.getExoSubtitlesSource();
                if (exoSubtitles != null) {
                    exoSubtitles.removeSubtitlesListener(ExoDecoder.this);
                }
            }
        }
    }
}
