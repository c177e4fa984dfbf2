package com.optimizely.ab.android.event_handler;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.apache.commons.codec.binary.Base64;

/**
 * Static helpers that turn a string into Base64-encoded deflate output and back again.
 */
public class EventHandlerUtils {
    /**
     * Encodes a byte array into Base64 string.
     *
     * @param binaryData Byte array which needs to be encoded.
     * @return String
    */
    public static String b(byte[] binaryData) {
        // Null input gives an empty string, never null.
        String base64encodedString = "";
        if (binaryData != null) {
            byte[] encodedBytes = Base64.encodeBase64(binaryData);
            base64encodedString = new String(encodedBytes);
        }
        return base64encodedString;
    }

    /**
     * Compresses a string.
     *
     * @param stringToCompress String which needs to be compressed.
     * @return String
     */
    public static String compress(@NonNull String stringToCompress) throws IOException {
        byte[] input = stringToCompress.getBytes();
        Deflater deflater = new Deflater();
        deflater.setInput(input);
        // The input length is only the starting capacity; the stream grows if the output is
        // larger.
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length)) {
            // finish() has to come before the loop: without it deflate() keeps waiting for more
            // input and finished() never turns true.
            deflater.finish();
            byte[] buffer = new byte[1024 * 32];
            // Output is drained in 32768-byte chunks (1024 * 32) until the compressor reports it
            // is done.
            while (!deflater.finished()) {
                int inflatedByteCount = deflater.deflate(buffer);
                byteArrayOutputStream.write(buffer, 0, inflatedByteCount);
            }
            return b(byteArrayOutputStream.toByteArray());
        } finally {
            // Frees the native zlib memory even if writing or encoding throws.
            deflater.end();
        }
    }

    /**
     * Decompresses a string.
     *
     * @param decompressed String which needs to be decompressed.
     * @return String
     */
    public static String decompress(@NonNull String decompressed) throws Exception {
        // The input is expected to be the Base64 text that compress() produces; it is decoded
        // before inflating.
        byte[] bytes = a(decompressed);
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        try(ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bytes.length)) {
            byte[] buffer = new byte[1024 * 32];
            while (!inflater.finished()) {
                int inflatedByteCount = inflater.inflate(buffer);
                if (inflatedByteCount == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("Incomplete deflate data");
                }
                byteArrayOutputStream.write(buffer, 0, inflatedByteCount);
            }
            // Bytes are read with the platform default charset, the same one compress() used in
            // getBytes().
            return byteArrayOutputStream.toString();
        } finally {
            // Frees the native zlib memory on every path, including exceptions.
            inflater.end();
        }
    }

    /**
     * Decodes a Base64 string.
     *
     * @param text String which needs to be decoded.
     * @return byte[]
     */
    public static byte[] a(String text) {
        return Base64.decodeBase64(text.getBytes());
    }
}
