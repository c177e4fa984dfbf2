// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Buffers into the memory of the given allocator.
package com.google.android.exoplayer;

import com.google.android.exoplayer.upstream.Allocator;

public final class DefaultLoadControl implements LoadControl {
    private final Allocator allocator;

    public DefaultLoadControl(Allocator allocator) {
        this.allocator = allocator;
    }
}
