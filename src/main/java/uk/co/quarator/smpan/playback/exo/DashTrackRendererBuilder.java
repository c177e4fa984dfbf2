/*
 * Builds ExoPlayer track renderers for DASH content. load starts a single manifest fetch on the
 * provided looper. DashManifestCallback receives the manifest, and for a live manifest with a UTC
 * timing element it first resolves a clock offset. It then builds video, audio and optional TTML
 * subtitle renderers, tags them as simulcast or on-demand and hands them to the builder callback.
 * Format changes are reported through the stream info callbacks, and for live video every change
 * in the available range goes to the time-shift listener.
 */
package uk.co.quarator.smpan.playback.exo;

import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.SingleSampleSource;
import com.google.android.exoplayer.TimeRange;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.chunk.ChunkSampleSource;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.chunk.FormatEvaluator;
import com.google.android.exoplayer.dash.DashChunkSource;
import com.google.android.exoplayer.dash.DefaultDashTrackSelector;
import com.google.android.exoplayer.dash.mpd.MediaPresentationDescription;
import com.google.android.exoplayer.dash.mpd.UtcTimingElement;
import com.google.android.exoplayer.dash.mpd.UtcTimingElementResolver;
import com.google.android.exoplayer.text.TextTrackRenderer;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.IOException;

import uk.co.quarator.httpclient.useragent.UserAgent;
import uk.co.quarator.smpan.media.model.DecoderDashResolvedContentUrl;
import uk.co.quarator.smpan.media.model.DecoderResolvedContentUrl;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.monitoring.MonitoringMediaPresentationDescriptionParser;
import uk.co.quarator.smpan.playback.TimeShiftBufferDepthListener;
import uk.co.quarator.smpan.playercontroller.exo.TrackRendererBuilder;
import uk.co.quarator.smpan.playercontroller.exo.TrackRenderers;
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate;
import uk.co.quarator.smpan.playercontroller.media.TimeStamp;

/**
 * A {@link TrackRendererBuilder} for DASH.
 */

public final class DashTrackRendererBuilder implements TrackRendererBuilder {

    /**
     * Allocator segments of 65,536 bytes; 200 of them give each track a buffer of 13,107,200
     * bytes.
     */
    private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;
    private static final int VIDEO_BUFFER_SEGMENTS = 200;
    private static final int AUDIO_BUFFER_SEGMENTS = 200;
    /**
     * Passed as the live-edge latency to the chunk sources built for live manifests only.
     */
    private static final int LIVE_EDGE_LATENCY_MS = 45000;

    private final Context context;
    private final UserAgent userAgent;
    private final LooperProvider looperProvider;
    /**
     * A new fetcher is created on every load; it is shared with the callback, whose live chunk
     * sources take the manifest from it instead of a fixed copy.
     */
    private ManifestFetcher<MediaPresentationDescription> manifestFetcher;

    public DashTrackRendererBuilder(Context context, UserAgent userAgent, LooperProvider looperProvider) {
        this.context = context;
        this.userAgent = userAgent;
        this.looperProvider = looperProvider;
    }


    @Override
    public final void load(DecoderResolvedContentUrl resolvedContentUrl, Callback callback, VideoStreamInfoCallback videoStreamInfoCallback, AudioStreamInfoCallback audioStreamInfoCallback, TimeShiftBufferDepthListener tsbl) {
        manifestFetcher =
                new ManifestFetcher<MediaPresentationDescription>(
                        resolvedContentUrl.contentUrl(),
                        new DefaultHttpDataSource(userAgent.toString(), null),
                        new MonitoringMediaPresentationDescriptionParser());

        // The fetch runs once, and its result or error is delivered to the callback on the
        // provider's looper.
        manifestFetcher.singleLoad(looperProvider.getLooper(),
                new DashManifestCallback(context, userAgent, resolvedContentUrl.subTitleUrl(), callback, videoStreamInfoCallback, audioStreamInfoCallback, manifestFetcher, tsbl, looperProvider));

    }

    @Override
    public boolean supportsContentUrl(DecoderResolvedContentUrl resolvedContentUrl) {
        // Uses isInstance, so subclasses of the DASH URL type also count as supported.
        return DecoderDashResolvedContentUrl.class.isInstance(resolvedContentUrl);
    }


    /**
     * Constructs the relevant TrackRenderers for a particular Media Presentation Description.
     */

    public static class DashManifestCallback implements ManifestFetcher.ManifestCallback<MediaPresentationDescription> {
        /**
         * Passed to both sample sources as their minimum retry count.
         */
        public static final int MIN_LOADABLE_RETRY_COUNT = 4;

        /**
         * Stays 0 unless UTC timing resolves; it must be set before buildRenderers, because the
         * live chunk sources copy it when they are constructed.
         */
        public long elapsedRealtimeOffset = 0;
        private final Context context;
        private UserAgent userAgent;
        private String subtitleUrl;
        private Callback trackRendererBuilderCallback;
        private final VideoStreamInfoCallback videoStreamInfoCallback;
        private final AudioStreamInfoCallback audioStreamInfoCallback;
        private ManifestFetcher<MediaPresentationDescription> manifestFetcher;
        private TimeShiftBufferDepthListener timeShiftBufferDepthListener;
        private LooperProvider looperProvider;

        /**
         * These renderer fields are filled by the build methods; video stays null when no matching
         * adaptation set exists and subtitles stay null without a URL.
         */
        private MediaCodecVideoTrackRenderer videoRenderer;
        private MediaCodecAudioTrackRenderer audioRenderer;
        private TrackRenderer subTitleRenderer;
        private ExoTextRenderer subtitleTextListener;

        public DashManifestCallback(Context context, UserAgent userAgent, String subtitleUrl, Callback trackRendererBuilderCallback, VideoStreamInfoCallback videoStreamInfoCallback, AudioStreamInfoCallback audioStreamInfoCallback, ManifestFetcher<MediaPresentationDescription> mf, TimeShiftBufferDepthListener tsbl, LooperProvider looperProvider) {
            this.context = context;
            this.userAgent = userAgent;
            this.subtitleUrl = subtitleUrl;
            this.trackRendererBuilderCallback = trackRendererBuilderCallback;
            this.videoStreamInfoCallback = videoStreamInfoCallback;
            this.audioStreamInfoCallback = audioStreamInfoCallback;
            this.manifestFetcher = mf;
            this.timeShiftBufferDepthListener = tsbl;
            this.looperProvider = looperProvider;
        }

        /**
         * A live manifest builds the chunk source from the fetcher with latency and clock offset;
         * a static one uses the fixed manifest. Audio registers no range listener, so only video
         * feeds the time-shift listener.
         */
        private void buildAudioTrackRenderer(MediaPresentationDescription manifest) {
            DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter();

            DashChunkSource audioChunkSource = manifest.dynamic ?
                    new DashChunkSource(
                            manifestFetcher,
                            DefaultDashTrackSelector.newAudioInstance(),
                            new DefaultHttpDataSource(userAgent.toString(), null, defaultBandwidthMeter),
                            new FormatEvaluator.AdaptiveEvaluator(defaultBandwidthMeter),
                            LIVE_EDGE_LATENCY_MS, elapsedRealtimeOffset, true, null,
                            null,
                            0) :
                    new DashChunkSource(
                            manifest,
                            DefaultDashTrackSelector.newAudioInstance(),
                            new DefaultHttpDataSource(userAgent.toString(), null, defaultBandwidthMeter),
                            new FormatEvaluator.AdaptiveEvaluator(defaultBandwidthMeter)
                    );

            // Events arrive on a handler bound to the provider's looper; only format changes are
            // acted on.
            ChunkSampleSource audioSampleSource = new ChunkSampleSource(audioChunkSource, new DefaultLoadControl(new DefaultAllocator(BUFFER_SEGMENT_SIZE)), AUDIO_BUFFER_SEGMENTS * BUFFER_SEGMENT_SIZE, new Handler(looperProvider.getLooper()), new ChunkSampleSource.EventListener() {

                @Override
                public void onDownstreamFormatChanged(int sourceId, Format format, int trigger, long mediaTimeMs) {
                    // Integer division by 1000 drops the remainder; a format bitrate of 128,500
                    // becomes 128.
                    MediaBitrate audioBitrate = new MediaBitrate(format.bitrate / 1000);
                    audioStreamInfoCallback.audioInfo(audioBitrate);
                }

                @Override
                public void onLoadStarted(int sourceId, long length, int type, int trigger, Format format, long mediaStartTimeMs, long mediaEndTimeMs) {

                }

                @Override
                public void onLoadCompleted(int sourceId, long bytesLoaded, int type, int trigger, Format format, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs) {

                }

                @Override
                public void onLoadCanceled(int sourceId, long bytesLoaded) {

                }

                @Override
                public void onLoadError(int sourceId, IOException e) {

                }

                @Override
                public void onUpstreamDiscarded(int sourceId, long mediaStartTimeMs, long mediaEndTimeMs) {

                }
            }, -1, MIN_LOADABLE_RETRY_COUNT);

            audioRenderer = new MediaCodecAudioTrackRenderer(audioSampleSource, MediaCodecSelector.DEFAULT);
        }


        /**
         * The text listener must exist before buildSubTitleTrackRenderer runs, because the
         * subtitle renderer receives it in its constructor.
         */
        private void buildRenderers(MediaPresentationDescription manifest) {
            subtitleTextListener = new ExoTextRenderer();

            buildVideoTrackRenderer(manifest);
            buildAudioTrackRenderer(manifest);
            buildSubTitleTrackRenderer();

            // A dynamic manifest means live content and is labelled SIMULCAST; any other manifest
            // is ONDEMAND.
            MediaMetadata.MediaType mediaType = manifest.dynamic ? MediaMetadata.MediaType.SIMULCAST : MediaMetadata.MediaType.ONDEMAND;

            TrackRenderers trackRenderers = new TrackRenderers(mediaType);
            trackRenderers.setExoSubtitlesSource(subtitleTextListener);

            // Success is reported even when the video or subtitle renderer is null.
            trackRendererBuilderCallback.success(trackRenderers
                    .setVideoRenderer(videoRenderer)
                    .setAudioRenderer(audioRenderer)
                    .setTextRenderer(subTitleRenderer));

        }

        private void buildSubTitleTrackRenderer() {
            // A null or empty URL means no subtitle renderer is built.
            if ((subtitleUrl != null) && (!subtitleUrl.equals(""))) {
                Uri subtitleUri = Uri.parse(subtitleUrl);
                DefaultBandwidthMeter subBw = new DefaultBandwidthMeter();
                DefaultHttpDataSource subDs = new DefaultHttpDataSource(userAgent.toString(), null, subBw);
                // The whole subtitle file is fetched as one sample and declared as a TTML text
                // format.
                SingleSampleSource subs = new SingleSampleSource(subtitleUri, subDs, MediaFormat.createTextFormat("", "application/ttml+xml", MediaFormat.NO_VALUE, -2L, null));

                // Decoded cues go to the shared text listener, with callbacks on the provider's
                // looper.
                subTitleRenderer = new TextTrackRenderer(subs, subtitleTextListener, looperProvider.getLooper());
            }
        }

        private void buildVideoTrackRenderer(MediaPresentationDescription manifest) {

            // The index is -1 when the first period has no adaptation set of the queried type, and
            // the video renderer is then skipped.
            int videoAdaptionSetIndex = manifest.getPeriod(0).getAdaptationSetIndex(0);

            if (videoAdaptionSetIndex > -1) {

                DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter();

                // The same live/static split as for audio, but the live source also gets an event
                // handler so range changes reach this callback.
                DashChunkSource videoChunkSource = manifest.dynamic ?
                        new DashChunkSource(
                                manifestFetcher,
                                DefaultDashTrackSelector.newVideoInstance(null, false, false),
                                new DefaultHttpDataSource(userAgent.toString(), null, defaultBandwidthMeter),
                                new FormatEvaluator.AdaptiveEvaluator(defaultBandwidthMeter),
                                LIVE_EDGE_LATENCY_MS, elapsedRealtimeOffset, true, new Handler(looperProvider.getLooper()), new DashChunkSource.EventListener() {
                            @Override
                            public void onAvailableRangeChanged(int streamIndex, TimeRange timeRange) {
                                // The bounds array holds start then end in milliseconds; for
                                // bounds of 1,000 and 7,201,000 the listener receives a depth of
                                // 7,200,000 ms.
                                TimeStamp depthStart = TimeStamp.fromMilliseconds(timeRange.getCurrentBoundsMs(null)[0]);
                                TimeStamp depthEnd = TimeStamp.fromMilliseconds(timeRange.getCurrentBoundsMs(null)[1]);
                                // The listener computes the depth and clock lag from these two
                                // values.
                                timeShiftBufferDepthListener.timeShiftBufferDepth(depthStart, depthEnd);
                            }
                        }, 0)
                        :
                        new DashChunkSource(
                                manifest,
                                DefaultDashTrackSelector.newVideoInstance(null, false, false),
                                new DefaultHttpDataSource(userAgent.toString(), null, defaultBandwidthMeter),
                                new FormatEvaluator.AdaptiveEvaluator(defaultBandwidthMeter)
                        );


                // The video sample source uses the same load control and buffer size as audio,
                // with its own handler.
                ChunkSampleSource videoSampleSource = new ChunkSampleSource(videoChunkSource, new DefaultLoadControl(new DefaultAllocator(BUFFER_SEGMENT_SIZE)), VIDEO_BUFFER_SEGMENTS * BUFFER_SEGMENT_SIZE, new Handler(looperProvider.getLooper()), new ChunkSampleSource.EventListener() {

                    @Override
                    public void onDownstreamFormatChanged(int sourceId, Format format, int trigger, long mediaTimeMs) {
                        MediaBitrate videoBitrate = new MediaBitrate(format.bitrate / 1000);
                        // Width and height come from the new downstream format, with the bitrate
                        // reduced by integer division as for audio.
                        videoStreamInfoCallback.videoInfo(format.width, format.height, videoBitrate);
                    }

                    @Override
                    public void onLoadStarted(int sourceId, long length, int type, int trigger, Format format, long mediaStartTimeMs, long mediaEndTimeMs) {

                    }

                    @Override
                    public void onLoadCompleted(int sourceId, long bytesLoaded, int type, int trigger, Format format, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs) {

                    }

                    @Override
                    public void onLoadCanceled(int sourceId, long bytesLoaded) {

                    }

                    @Override
                    public void onLoadError(int sourceId, IOException e) {

                    }

                    @Override
                    public void onUpstreamDiscarded(int sourceId, long mediaStartTimeMs, long mediaEndTimeMs) {

                    }
                }, -1, MIN_LOADABLE_RETRY_COUNT);

                // Video frames are scaled to fit the output surface.
                videoRenderer = new MediaCodecVideoTrackRenderer(context, videoSampleSource, MediaCodecSelector.DEFAULT, MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 1000);
            }
        }

        @Override
        public void onSingleManifestError(IOException e) {
            // Only the exception message is passed on, which may be null.
            trackRendererBuilderCallback.failure(e.getMessage());
        }

        @Override
        public void onSingleManifest(MediaPresentationDescription manifest) {
            // Only live manifests that carry a UTC timing element resolve a clock offset; all
            // others build at once with the offset left at 0.
            if (manifest.dynamic && manifest.utcTiming != null) {
                UtcTimingElementResolver.resolveTimingElement(
                        new DefaultUriDataSource(context, userAgent.toString()), manifest.utcTiming,
                        manifestFetcher.getManifestLoadCompleteTimestamp(),
                        new UtcTimingElementResolver.UtcTimingCallback() {
                            @Override
                            public void onTimestampResolved(UtcTimingElement utcTiming, long elapsedRealtimeOffsetMs) {
                                // The offset is stored before building so that the live chunk
                                // sources use the resolved value.
                                elapsedRealtimeOffset = elapsedRealtimeOffsetMs;
                                buildRenderers(manifest);
                            }

                            @Override
                            public void onTimestampError(UtcTimingElement utcTiming, IOException e) {
                                // A timing error doesn't stop playback; renderers are built with
                                // the offset left at its current value.
                                buildRenderers(manifest);
                            }
                        });
            } else {
                buildRenderers(manifest);
            }
        }

    }

}
