/*
 * Resolves media in two asynchronous steps. It first asks the VodSessionProvider for a session; on
 * success it builds a media selector request from the session's vpid, ceiling and saml token and
 * sends it through the client. The response goes to an SMPMediaSelectorResponseCallback that holds
 * this content and the caller's callback, while a failed session request is reported straight to
 * that caller.
 */
package uk.co.quarator.smpan.media.model;

import uk.co.quarator.mediaselector.MediaSelectorClient;
import uk.co.quarator.mediaselector.Vpid;
import uk.co.quarator.mediaselector.request.MediaSelectorRequestConfigurationBuilder;
import uk.co.quarator.smpan.media.errors.MediaResolverError;
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback;
import uk.co.quarator.smpan.media.resolution.SMPMediaSelectorResponseCallback;
import uk.co.quarator.smpan.playback.VodSession;
import uk.co.quarator.smpan.playback.VodSessionProvider;
import uk.co.quarator.smpan.playback.abstraction.DecoderFactory;

public class MediaContentWithSamlToken extends MediaContentIdentifier {

    private final VodSessionProvider mVodSessionProvider;
    /**
     * Unlike the provider it is not final, but each constructor here sets it and nothing here
     * changes it afterwards.
     */
    private MediaSelectorClient mediaSelectorClient;

    public MediaContentWithSamlToken(String identifier, VodSessionProvider vodSessionProvider, MediaSelectorClient mediaSelectorClient) {
        super(identifier);
        mVodSessionProvider = vodSessionProvider;
        this.mediaSelectorClient = mediaSelectorClient;
    }

    @Override
    public void resolve(final MediaResolutionCallback mediaResolutionCallback) {
        mVodSessionProvider.requestVodSession(new VodSessionProvider.Callback() {
            @Override
            public void error() {
                // The session callback's error carries no detail, so a new MediaResolverError with
                // no arguments is reported.
                mediaResolutionCallback.mediaResolutionFailure(new MediaResolverError());
            }

            @Override
            public void result(VodSession vodSession) {
                // The vpid for the request comes from the session, not from this object's
                // identifier.
                Vpid vpid = Vpid.fromString(vodSession.vpid());
                // The inline DecoderFactory answers each request at once with success(null),
                // passing no decoder object to the response callback.
                SMPMediaSelectorResponseCallback smpCallback = new SMPMediaSelectorResponseCallback(MediaContentWithSamlToken.this, mediaResolutionCallback, new DecoderFactory() {
                    @Override
                    public void createDecoder(DecoderResult decoderResult) {
                        decoderResult.success(null);
                    }
                });
                // Ceiling and token are set on the builder before build, so the request carries
                // both values from the same session.
                MediaSelectorRequestConfigurationBuilder requestConfigurationBuilder = new MediaSelectorRequestConfigurationBuilder(vpid);
                requestConfigurationBuilder.withCeiling(vodSession.ceiling());
                requestConfigurationBuilder.withSamlToken(vodSession.samlToken());
                mediaSelectorClient.request(requestConfigurationBuilder.build(), smpCallback);
            }
        });
    }

    public MediaContentWithSamlToken(VodSessionProvider vodSessionProvider, MediaSelectorClient mediaSelectorClient) {
        // Every instance made with this constructor passes the same fixed identifier string to the
        // superclass.
        super("MediaContentWithSamlToken");
        mVodSessionProvider = vodSessionProvider;
        this.mediaSelectorClient = mediaSelectorClient;
    }
}
