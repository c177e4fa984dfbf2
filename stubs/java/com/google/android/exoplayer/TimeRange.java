// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// The range of media time that can be played (the live window).
package com.google.android.exoplayer;

public interface TimeRange {
    /** The start and end of the range in milliseconds, in out when given, else in a new array. */
    long[] getCurrentBoundsMs(long[] out);
}
