/*
 * Parses a DASH manifest with the ExoPlayer parser while copying each byte it reads into a string.
 * A failed parse is rethrown as a ParserException carrying the monitoring headers and the body
 * read so far. The wrapper stream passes every byte through unchanged, and the builder it fills is
 * the only state shared with the catch block.
 */
package uk.co.quarator.smpan.monitoring;

import com.google.android.exoplayer.ParserException;
import com.google.android.exoplayer.dash.mpd.MediaPresentationDescription;
import com.google.android.exoplayer.dash.mpd.MediaPresentationDescriptionParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public class MonitoringMediaPresentationDescriptionParser  extends MediaPresentationDescriptionParser{

    private MonitoringHeaderProvider monitoringHeaderProvider;

    public MonitoringMediaPresentationDescriptionParser() {
        // The default provider returns no headers, so error messages show "headers=[]".
        monitoringHeaderProvider = new MonitoringHeaderProvider() {
            @Override
            public Map<String, String> getHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    public MonitoringMediaPresentationDescriptionParser(MonitoringHeaderProvider monitoringHeaderProvider) {
        this.monitoringHeaderProvider = monitoringHeaderProvider;
    }

    @Override
    public MediaPresentationDescription parse(String uri, final InputStream inputStream) throws IOException {
        // Keeps a copy of the body read so far for the error message
        final StringBuilder builder = new StringBuilder();
        try {
            // Only the single-byte read is overridden; InputStream's own bulk reads call read()
            // repeatedly, so each byte the parser consumes passes through here.
            return super.parse(uri, new InputStream() {

                private ByteBuffer byteBuffer= ByteBuffer.allocateDirect(4);

                @Override
                public int read() throws IOException {
                    int read = inputStream.read();
                    if (read >= 0) {
                        byte[] bytes = new byte[4];
                        ((Buffer) byteBuffer.asIntBuffer().put(read)).rewind();
                        // The byte value has just been written as a big-endian int into the shared
                        // 4-byte buffer, and rewinding afterwards lets the next byte reuse
                        // position 0. The Buffer casts call Buffer.rewind rather than ByteBuffer's
                        // override in newer JDKs.
                        byteBuffer.get(bytes);
                        ((Buffer) byteBuffer).rewind();
                        // Decodes the four bytes as one UTF-32 code point, so byte 0x41 becomes 00
                        // 00 00 41 and then "A". Each byte maps to the character with the same
                        // number, so a character encoded in several bytes shows up as several
                        // characters.
                        builder.append(new String(bytes, "UTF-32"));
                    }
                    // End of stream, -1, is returned without appending anything.
                    return read;
                }

            });
        }
        catch (IOException e) {
            // ExoPlayer's ParserException is itself an IOException, so parse errors from the base
            // parser land here too and are rewrapped with the headers and body.
            String headers = "headers=" + monitoringHeaderProvider.getHeaders().entrySet().toString();
            String body = "body=" + builder.toString();

            throw new ParserException(e.getMessage() + " " + headers + " " + body);
        }
    }
}
