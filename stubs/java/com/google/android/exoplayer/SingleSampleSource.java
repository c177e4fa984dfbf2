// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// A source whose whole media (e.g. a subtitles file) is one sample loaded from a URI.
package com.google.android.exoplayer;

import android.net.Uri;

import com.google.android.exoplayer.upstream.UriDataSource;

public final class SingleSampleSource implements SampleSource {
    private final Uri uri;
    private final UriDataSource dataSource;
    private final MediaFormat format;

    public SingleSampleSource(Uri uri, UriDataSource dataSource, MediaFormat format) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.format = format;
    }
}
