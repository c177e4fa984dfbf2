/*
 * Holds a fixed chain of status mappings shared by all calls. The array order decides which
 * mapping wins when more than one matches. A JSONException from any transform propagates to the
 * caller.
 */
package uk.co.quarator.mediaselector.networking.errors;

import org.json.JSONException;

import uk.co.quarator.mediaselector.networking.NetworkResponse;

/**
 * Maps a non-2xx reply to its error: the first transformer whose status matches, else an
 * other-server error.
 */
public final class ErrorTransformerFactory {

    private static final ErrorTransformer[] TRANSFORMERS = {
            new BadRequestErrorTransformer(),
            new UnauthorizedErrorTransformer(),
            new GeoIpRestrictedForbiddenErrorTransformer(),
            new SelectionUnavailableErrorTransformer(),
            new ServiceUnavailableTransformer(),
    };

    private ErrorTransformerFactory() {
    }

    public static MediaSelectorError createError(NetworkResponse response) throws JSONException {
        for (ErrorTransformer transformer : TRANSFORMERS) {
            if (transformer.matches(response)) {
                return transformer.transform(response);
            }
        }
        // Every reply that no mapping matches ends here, so each reply yields some error unless a
        // transform throws.
        return new OtherErrorTransformer().transform(response);
    }
}
