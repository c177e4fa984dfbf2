package uk.co.quarator.echo.interfaces;

import uk.co.quarator.echo.delegate.bbc.eventmodel.BBCMessage;

/**
 * Receives the result of an AsyncHttpClient request: the body, or "timeout" / the status code.
 */
public interface AsyncHttpClientCallback {

    void onDataReceived(String data);

    void onError(String error);

    void onError(String error, BBCMessage message);
}
