/*
 * One HTTP reply's status code and body text; OkHttpNetworking sets the body to null when the
 * reply has none.
 */
package uk.co.quarator.mediaselector.networking;

public final class NetworkResponse {
    private final int statusCode;
    private final String body;

    public NetworkResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }
}
