// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Reads http(s) URIs with the given User-Agent; a content type the predicate refuses is an error.
package com.google.android.exoplayer.upstream;

import com.google.android.exoplayer.util.Predicate;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpDataSource implements UriDataSource {
    private final String userAgent;
    private final Predicate<String> contentTypePredicate;
    private final BandwidthMeter bandwidthMeter;

    public DefaultHttpDataSource(String userAgent, Predicate<String> contentTypePredicate) {
        this(userAgent, contentTypePredicate, null);
    }

    public DefaultHttpDataSource(String userAgent, Predicate<String> contentTypePredicate, BandwidthMeter bandwidthMeter) {
        this.userAgent = userAgent;
        this.contentTypePredicate = contentTypePredicate;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public InputStream open(String uri) throws IOException {
        long start = System.currentTimeMillis();
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        int status = connection.getResponseCode();
        if (status < 200 || status > 299) {
            connection.disconnect();
            // Plain IOException here, where ExoPlayer throws its InvalidResponseCodeException.
            throw new IOException("Response code: " + status + " for " + uri);
        }
        String contentType = connection.getContentType();
        if (contentTypePredicate != null && !contentTypePredicate.evaluate(contentType)) {
            connection.disconnect();
            throw new IOException("Invalid content type: " + contentType);
        }
        if (bandwidthMeter != null) {
            // Reports the declared length as one transfer timed only to the response headers,
            // before any body is read; ExoPlayer instead reports bytes as they are read.
            bandwidthMeter.onTransfer(Math.max(0, connection.getContentLengthLong()), System.currentTimeMillis() - start);
        }
        return connection.getInputStream();
    }
}
