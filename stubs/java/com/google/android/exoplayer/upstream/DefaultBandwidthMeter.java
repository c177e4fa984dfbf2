// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Bandwidth of the last transfer, in bits per second.
package com.google.android.exoplayer.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter {
    private long bitrateEstimate = NO_ESTIMATE;

    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public synchronized void onTransfer(long bytes, long elapsedMs) {
        if (elapsedMs > 0) {
            bitrateEstimate = bytes * 8000 / elapsedMs;
        }
    }
}
