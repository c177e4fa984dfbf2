/*
 * Resolves a MediaContentWithSamlToken twice against a MediaSelectorClient whose networking hook
 * records each request URL and then fails it with an IO exception. The first resolve gets a
 * session provider that reports an error, so no request is made and the callback gets a resolver
 * error. The second gets a session with vpid, ceiling and token. Its values appear in the recorded
 * URL, and the request failure then arrives as a second resolver error. One list collects URLs and
 * outcomes in order, so the assertion checks both what was asked and when.
 */
package uk.co.quarator.smpan.media.model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.quarator.mediaselector.MediaSelectorClient;
import uk.co.quarator.mediaselector.MediaSet;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorIOException;
import uk.co.quarator.smpan.MediaSelectorBaseUrl;
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration;
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl;
import uk.co.quarator.smpan.media.errors.MediaResolverError;
import uk.co.quarator.smpan.media.resolution.ContentConnections;
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback;
import uk.co.quarator.smpan.playback.VodSession;
import uk.co.quarator.smpan.playback.VodSessionProvider;

/** SAML-token media: a session first, then the media selector asked with its vpid, ceiling and token; failures of either are resolver errors. */
@RunWith(RobolectricTestRunner.class)
public class MediaContentWithSamlTokenTest {

    @Test
    public void sessionThenMediaSelectorRequest() {
        List<String> seen = new ArrayList<>();
        MediaSelectorClient client = new MediaSelectorClient.MediaSelectorClientBuilder()
                .withConfiguration(new SMPMediaSelectorConfiguration(new MediaSelectorBaseUrl("http://127.0.0.1/ms"),
                        new SecureMediaSelectorBaseUrl("http://127.0.0.1/secure"), "ua") {
                    // The media set "m" reappears as the /mediaset/m segment of the recorded URL.
                    @Override public MediaSet getMediaSet() { return MediaSet.fromString("m"); }
                })
                .withNetworking((request, callback) -> {
                    seen.add(request.getUrl());
                    // Every request fails, so "success" in the list would mean a failure was
                    // ignored.
                    callback.onError(new MediaSelectorIOException("offline"));
                }).build();
        MediaResolutionCallback resolution = new MediaResolutionCallback() {
            @Override public void mediaResolutionSuccess(ContentConnections contentConnections) { seen.add("success"); }
            // Records the simple class name, so the assertion pins the exact class
            // MediaResolverError.
            @Override public void mediaResolutionFailure(MediaResolverError error) { seen.add(error.getClass().getSimpleName()); }
        };
        // The session fails here, so the client is never reached and no URL comes before the first
        // error.
        new MediaContentWithSamlToken(callback -> callback.error(), client).resolve(resolution);
        new MediaContentWithSamlToken(callback -> callback.result(new VodSession() {
            @Override public String vpid() { return "p0abc123"; }
            @Override public String ceiling() { return "1500"; }
            @Override public String samlToken() { return "tok"; }
        }), client).resolve(resolution);
        // Order matters: the session error, then the URL built from vpid p0abc123, ceiling 1500
        // and token tok, then the request's error.
        assertEquals("[MediaResolverError, http://127.0.0.1/secure/mediaset/m/vpid/p0abc123/ceiling/1500/saml_auth/tok, "
                + "MediaResolverError]", seen.toString());
    }
}
