/*
 * Contract for turning a decoder-resolved content URL into ExoPlayer track renderers. A caller
 * checks supportsContentUrl first, then calls load, which reports a TrackRenderers bundle or a
 * failure message through Callback, while the other callbacks carry video size and bitrate, audio
 * bitrate and time-shift buffer depth.
 */
package uk.co.quarator.smpan.playercontroller.exo;

import uk.co.quarator.smpan.media.model.DecoderResolvedContentUrl;
import uk.co.quarator.smpan.playback.TimeShiftBufferDepthListener;
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate;

public interface TrackRendererBuilder {
    interface Callback {
        void success(TrackRenderers trackRenderers);
        void failure(String message);
    }

    interface AudioStreamInfoCallback {
        void audioInfo(MediaBitrate audioBitrate);
    }

    interface VideoStreamInfoCallback {
        void videoInfo(int newHeight, int newWidth, MediaBitrate videoBitrate);
    }

    /**
     * Lets a caller pick a builder that can handle this URL before calling load.
     */
    boolean supportsContentUrl(DecoderResolvedContentUrl contentUrl);
    void load(DecoderResolvedContentUrl contentUrl,
              Callback callback,
              VideoStreamInfoCallback videoInfoCallback,
              AudioStreamInfoCallback audioInfoCallback,
              TimeShiftBufferDepthListener timeShiftBufferDepthListener);
}
