// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Chooses the platform decoder for a format; DEFAULT takes the platform's first one.
package com.google.android.exoplayer;

public interface MediaCodecSelector {
    MediaCodecSelector DEFAULT = new MediaCodecSelector() {
    };
}
