// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Plain stand-in: the chunks of the selected DASH tracks, from a fixed manifest or (live) through the fetcher.
package com.google.android.exoplayer.dash;

import android.os.Handler;

import com.google.android.exoplayer.TimeRange;
import com.google.android.exoplayer.chunk.ChunkSource;
import com.google.android.exoplayer.chunk.FormatEvaluator;
import com.google.android.exoplayer.dash.mpd.MediaPresentationDescription;
import com.google.android.exoplayer.upstream.UriDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;

public class DashChunkSource implements ChunkSource {

    public interface EventListener {
        void onAvailableRangeChanged(int sourceId, TimeRange availableRange);
    }

    private final ManifestFetcher<MediaPresentationDescription> manifestFetcher;
    private final MediaPresentationDescription manifest;
    private final DefaultDashTrackSelector trackSelector;
    private final UriDataSource dataSource;
    private final FormatEvaluator formatEvaluator;
    private final long liveEdgeLatencyMs;
    private final long elapsedRealtimeOffsetMs;
    private final EventListener eventListener;

    public DashChunkSource(MediaPresentationDescription manifest, DefaultDashTrackSelector trackSelector,
                           UriDataSource dataSource, FormatEvaluator formatEvaluator) {
        this(null, manifest, trackSelector, dataSource, formatEvaluator, 0, 0, null);
    }

    public DashChunkSource(ManifestFetcher<MediaPresentationDescription> manifestFetcher, DefaultDashTrackSelector trackSelector,
                           UriDataSource dataSource, FormatEvaluator formatEvaluator, long liveEdgeLatencyMs,
                           long elapsedRealtimeOffsetMs, boolean startAtLiveEdge, Handler eventHandler,
                           EventListener eventListener, int eventSourceId) {
        // startAtLiveEdge, eventHandler and eventSourceId are dropped, and nothing is fetched or
        // loaded, so onAvailableRangeChanged never comes; the real source loads chunks and reports
        // the live range through the handler.
        this(manifestFetcher, null, trackSelector, dataSource, formatEvaluator, liveEdgeLatencyMs, elapsedRealtimeOffsetMs, eventListener);
    }

    private DashChunkSource(ManifestFetcher<MediaPresentationDescription> manifestFetcher, MediaPresentationDescription manifest,
                            DefaultDashTrackSelector trackSelector, UriDataSource dataSource, FormatEvaluator formatEvaluator,
                            long liveEdgeLatencyMs, long elapsedRealtimeOffsetMs, EventListener eventListener) {
        this.manifestFetcher = manifestFetcher;
        this.manifest = manifest;
        this.trackSelector = trackSelector;
        this.dataSource = dataSource;
        this.formatEvaluator = formatEvaluator;
        this.liveEdgeLatencyMs = liveEdgeLatencyMs;
        this.elapsedRealtimeOffsetMs = elapsedRealtimeOffsetMs;
        this.eventListener = eventListener;
    }
}
