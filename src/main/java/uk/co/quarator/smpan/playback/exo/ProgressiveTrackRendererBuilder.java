/*
 * Builds ExoPlayer 1 renderers for a single file. It reports synchronously: callback.success runs
 * before load returns. The video info, audio info and time-shift callbacks are never called, and
 * the subtitle URL is never read.
 */
package uk.co.quarator.smpan.playback.exo;

import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

import uk.co.quarator.httpclient.useragent.UserAgent;
import uk.co.quarator.smpan.media.model.DecoderProgressiveResolvedContentUrl;
import uk.co.quarator.smpan.media.model.DecoderResolvedContentUrl;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playback.TimeShiftBufferDepthListener;
import uk.co.quarator.smpan.playercontroller.exo.TrackRendererBuilder;
import uk.co.quarator.smpan.playercontroller.exo.TrackRenderers;

/**
 * A {@link TrackRendererBuilder} for progressive (single file) media: one sample source read by an
 * audio and a video renderer. Progressive media is always on-demand and has no subtitle track.
 */
public final class ProgressiveTrackRendererBuilder implements TrackRendererBuilder {

    /**
     * Each buffer segment is 64 KiB (65,536 bytes).
     */
    private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;
    /**
     * 256 segments of 64 KiB make the sample source's buffer limit 16 MiB (256 × 65,536 =
     * 16,777,216 bytes).
     */
    private static final int BUFFER_SEGMENT_COUNT = 256;

    private final Context context;
    private final UserAgent userAgent;

    public ProgressiveTrackRendererBuilder(Context context, UserAgent userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }

    @Override
    public boolean supportsContentUrl(DecoderResolvedContentUrl contentUrl) {
        // Matches by class, so only progressive decoder URLs qualify; a DASH URL or null gives
        // false.
        return DecoderProgressiveResolvedContentUrl.class.isInstance(contentUrl);
    }

    @Override
    public void load(DecoderResolvedContentUrl contentUrl, Callback callback, VideoStreamInfoCallback videoInfoCallback,
                     AudioStreamInfoCallback audioInfoCallback, TimeShiftBufferDepthListener timeShiftBufferDepthListener) {
        // toString is called on the user agent, so it must be non-null. DefaultUriDataSource reads
        // local URIs as well as http ones.
        ExtractorSampleSource sampleSource = new ExtractorSampleSource(Uri.parse(contentUrl.contentUrl()),
                new DefaultUriDataSource(context, userAgent.toString()), new DefaultAllocator(BUFFER_SEGMENT_SIZE),
                BUFFER_SEGMENT_COUNT * BUFFER_SEGMENT_SIZE);
        // Both renderers read the one extractor sample source, which splits the file's tracks. The
        // result is always typed ONDEMAND. The final 1000 is allowedJoiningTimeMs: the
        // milliseconds the video renderer may spend joining an ongoing playback.
        callback.success(new TrackRenderers(MediaMetadata.MediaType.ONDEMAND)
                .setVideoRenderer(new MediaCodecVideoTrackRenderer(context, sampleSource, MediaCodecSelector.DEFAULT,
                        MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 1000))
                .setAudioRenderer(new MediaCodecAudioTrackRenderer(sampleSource, MediaCodecSelector.DEFAULT)));
    }
}
