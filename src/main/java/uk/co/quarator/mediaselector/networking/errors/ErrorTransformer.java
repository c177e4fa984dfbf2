/*
 * One status mapping: matches tests a reply, and transform builds its error and may throw on bad
 * JSON.
 */
package uk.co.quarator.mediaselector.networking.errors;

import org.json.JSONException;

import uk.co.quarator.mediaselector.networking.NetworkResponse;

interface ErrorTransformer {
    boolean matches(NetworkResponse response);

    MediaSelectorError transform(NetworkResponse response) throws JSONException;
}
