// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// A source of media samples that a renderer reads.
package com.google.android.exoplayer;

public interface SampleSource {
}
