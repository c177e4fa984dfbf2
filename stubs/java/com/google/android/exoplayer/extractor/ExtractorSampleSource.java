// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Plain stand-in: the samples of a progressive (single file) media at a URI.
package com.google.android.exoplayer.extractor;

import android.net.Uri;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.upstream.Allocator;
import com.google.android.exoplayer.upstream.UriDataSource;

public final class ExtractorSampleSource implements SampleSource {
    private final Uri uri;
    private final UriDataSource dataSource;
    private final Allocator allocator;
    private final int requestedBufferSize;

    public ExtractorSampleSource(Uri uri, UriDataSource dataSource, Allocator allocator, int requestedBufferSize) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.allocator = allocator;
        this.requestedBufferSize = requestedBufferSize;
    }
}
