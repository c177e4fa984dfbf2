package uk.co.quarator.httpclient;

import uk.co.quarator.httpclient.request.BBCHttpRequest;

/**
 * Sends requests either in the background, answering through the callbacks, or blocking on the
 * calling thread.
 */
public interface BBCHttpClient {

    <RESPONSE_TYPE> BBCHttpTask sendRequest(BBCHttpRequest<RESPONSE_TYPE> request, SuccessCallback<RESPONSE_TYPE> success, ErrorCallback error);

    <RESPONSE_TYPE> BBCHttpClientResult<RESPONSE_TYPE> makeRequest(BBCHttpRequest<RESPONSE_TYPE> request);

    interface SuccessCallback<RESPONSE_TYPE> {
        void success(BBCHttpResponse<RESPONSE_TYPE> response);
    }

    interface ErrorCallback {
        void error(BBCHttpClientError error);
    }
}
