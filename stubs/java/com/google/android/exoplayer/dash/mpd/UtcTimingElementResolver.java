// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which Maven Central does not serve.
// Works out the offset of the server's clock from a UTCTiming element (the direct and http-iso schemes).
package com.google.android.exoplayer.dash.mpd;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.upstream.UriDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class UtcTimingElementResolver {

    public interface UtcTimingCallback {
        void onTimestampResolved(UtcTimingElement utcTiming, long elapsedRealtimeOffset);

        void onTimestampError(UtcTimingElement utcTiming, IOException e);
    }

    private UtcTimingElementResolver() {
    }

    /** The callback comes on the calling thread's looper (the main looper when it has none). */
    public static void resolveTimingElement(final UriDataSource uriDataSource, final UtcTimingElement timingElement,
                                            final long timingElementElapsedRealtime, final UtcTimingCallback callback) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        final Handler handler = new Handler(looper);
        new Thread(() -> {
            try {
                String value;
                if ("urn:mpeg:dash:utc:direct:2014".equals(timingElement.schemeIdUri)) {
                    value = timingElement.value;
                } else if ("urn:mpeg:dash:utc:http-iso:2014".equals(timingElement.schemeIdUri)) {
                    try (InputStream in = uriDataSource.open(timingElement.value)) {
                        value = new String(readAll(in), StandardCharsets.UTF_8).trim();
                    }
                } else {
                    throw new IOException("Unsupported utc timing scheme: " + timingElement.schemeIdUri);
                }
                final long offset = parseIso(value) - timingElementElapsedRealtime;
                handler.post(() -> callback.onTimestampResolved(timingElement, offset));
            } catch (final IOException e) {
                handler.post(() -> callback.onTimestampError(timingElement, e));
            }
        }, "UtcTimingElementResolver").start();
    }

    private static long parseIso(String value) throws IOException {
        // The pattern stops at whole seconds and the text is read as UTC, so a fraction or an
        // offset such as +01:00 is ignored; the real resolver parses xs:dateTime values with their
        // offsets.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(value).getTime();
        } catch (ParseException e) {
            throw new IOException("Unparseable time: " + value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
