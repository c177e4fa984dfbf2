// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// A set of interchangeable representations of one kind (video, audio or text) in a DASH period.
package com.google.android.exoplayer.dash.mpd;

public class AdaptationSet {
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_TEXT = 2;

    public final int type;

    public AdaptationSet(int type) {
        this.type = type;
    }
}
