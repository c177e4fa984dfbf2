package uk.co.quarator.httpclient.request;

/**
 * Returns the request with additions (headers and the like) before it is sent.
 */
public interface BBCHttpRequestDecorator {
    BBCHttpRequest<?> decorateRequest(BBCHttpRequest<?> bbcHttpRequest);
}
