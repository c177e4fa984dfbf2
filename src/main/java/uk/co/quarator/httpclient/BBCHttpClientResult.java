/*
 * Carries the outcome of a blocking request. The constructor is private, so the two factories are
 * the only way to build one: SUCCESS holds the given response and a null error, and FAILURE holds
 * the reverse.
 */
package uk.co.quarator.httpclient;

/**
 * Outcome of a blocking request: a response on success, an error on failure.
 */
public class BBCHttpClientResult<RESPONSE_TYPE> {

    public enum Status {
        SUCCESS,
        FAILURE
    }

    private final Status status;
    private final BBCHttpResponse<RESPONSE_TYPE> response;
    private final BBCHttpClientError error;

    private BBCHttpClientResult(Status status, BBCHttpResponse<RESPONSE_TYPE> response, BBCHttpClientError error) {
        this.status = status;
        this.response = response;
        this.error = error;
    }

    public static <RESPONSE_TYPE> BBCHttpClientResult<RESPONSE_TYPE> success(BBCHttpResponse<RESPONSE_TYPE> response) {
        return new BBCHttpClientResult<RESPONSE_TYPE>(Status.SUCCESS, response, null);
    }

    public static <RESPONSE_TYPE> BBCHttpClientResult<RESPONSE_TYPE> failure(BBCHttpClientError error) {
        return new BBCHttpClientResult<RESPONSE_TYPE>(Status.FAILURE, null, error);
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Null whenever the status is FAILURE, so check getStatus first.
     */
    public BBCHttpResponse<RESPONSE_TYPE> getResponse() {
        return response;
    }

    /**
     * Null whenever the status is SUCCESS.
     */
    public BBCHttpClientError getError() {
        return error;
    }
}
