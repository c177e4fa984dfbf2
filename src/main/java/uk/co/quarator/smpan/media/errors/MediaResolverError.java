package uk.co.quarator.smpan.media.errors;

/** The media id could not be resolved to connections. */
public class MediaResolverError extends SMPError {
    public MediaResolverError() {
        super("media_resolver_error", "The media could not be resolved");
    }

    protected MediaResolverError(String id, String message) {
        super(id, message);
    }
}
