package uk.co.quarator.echo.delegate.bbc.eventmodel;

/**
 * A message posted by AsyncHttpClient: a JSON body sent with the user's tokens as headers.
 */
public interface BBCMessage {

    String getAccessToken();

    String getIdentityToken();

    String toJsonString();
}
