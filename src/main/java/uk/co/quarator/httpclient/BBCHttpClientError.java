package uk.co.quarator.httpclient;

/**
 * A failed request: a numeric code, a description, and the response when the server answered with
 * a status the request does not accept.
 */
public class BBCHttpClientError {
    public final int code;
    public final String message;
    public final BBCHttpResponse<?> response;

    public BBCHttpClientError(int code, String message) {
        this(code, message, null);
    }

    public BBCHttpClientError(int code, String message, BBCHttpResponse<?> response) {
        this.code = code;
        this.message = message;
        this.response = response;
    }
}
