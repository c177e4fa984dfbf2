// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Plain renderer stand-in: renders the video of a sample source (no decoding here).
package com.google.android.exoplayer;

import android.content.Context;

public class MediaCodecVideoTrackRenderer extends TrackRenderer {
    private final SampleSource source;
    private final int videoScalingMode;

    public MediaCodecVideoTrackRenderer(Context context, SampleSource source, MediaCodecSelector mediaCodecSelector,
                                        int videoScalingMode, long allowedJoiningTimeMs) {
        this.source = source;
        this.videoScalingMode = videoScalingMode;
    }
}
