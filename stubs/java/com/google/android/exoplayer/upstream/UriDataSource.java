// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Reads the data at a URI.
package com.google.android.exoplayer.upstream;

import java.io.IOException;
import java.io.InputStream;

public interface UriDataSource {
    InputStream open(String uri) throws IOException;
}
