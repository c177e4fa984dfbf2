// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Decides how much media a sample source buffers.
package com.google.android.exoplayer;

public interface LoadControl {
}
