package uk.co.quarator.httpclient;

import java.util.Map;

/**
 * A response: the body as read, the status code, the headers, and the body as the request's
 * response processor turned it.
 */
public class BBCHttpResponse<RESPONSE_TYPE> {
    public final byte[] rawResponseData;
    public final int responseCode;
    public final Map<String, String> headers;
    public final RESPONSE_TYPE responseData;

    public BBCHttpResponse(byte[] rawResponseData, int responseCode, Map<String, String> headers, RESPONSE_TYPE responseData) {
        this.rawResponseData = rawResponseData;
        this.responseCode = responseCode;
        this.headers = headers;
        this.responseData = responseData;
    }
}
