// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Plain renderer stand-in: hands the cues of a text sample source to a TextRenderer on the given looper.
package com.google.android.exoplayer.text;

import android.os.Looper;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.TrackRenderer;

public final class TextTrackRenderer extends TrackRenderer {
    private final SampleSource source;
    private final TextRenderer textRenderer;
    private final Looper textRendererLooper;

    public TextTrackRenderer(SampleSource source, TextRenderer textRenderer, Looper textRendererLooper) {
        this.source = source;
        this.textRenderer = textRenderer;
        this.textRendererLooper = textRendererLooper;
    }
}
