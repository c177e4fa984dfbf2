// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Picks the format of the next chunk.
package com.google.android.exoplayer.chunk;

import com.google.android.exoplayer.upstream.BandwidthMeter;

public interface FormatEvaluator {

    /** Picks by the bandwidth the meter estimates. */
    final class AdaptiveEvaluator implements FormatEvaluator {
        private final BandwidthMeter bandwidthMeter;

        public AdaptiveEvaluator(BandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
