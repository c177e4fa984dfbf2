// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Supplies the chunks (segments) of one track.
package com.google.android.exoplayer.chunk;

public interface ChunkSource {
}
