// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Reads http(s) URIs through DefaultHttpDataSource and file URIs from the file system.
package com.google.android.exoplayer.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DefaultUriDataSource implements UriDataSource {
    private final DefaultHttpDataSource httpDataSource;

    public DefaultUriDataSource(Context context, String userAgent) {
        httpDataSource = new DefaultHttpDataSource(userAgent, null);
    }

    @Override
    public InputStream open(String uri) throws IOException {
        Uri parsed = Uri.parse(uri);
        if ("file".equals(parsed.getScheme())) {
            return new FileInputStream(parsed.getPath());
        }
        return httpDataSource.open(uri);
    }
}
