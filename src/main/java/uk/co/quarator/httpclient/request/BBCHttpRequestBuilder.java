/*
 * Collects request settings in mutable fields and freezes them in build. Build copies the header
 * map and decorator list, but passes the status-code list and user agent on as the same objects. A
 * builder starts either from a URL with a pass-through byte processor, or from an existing
 * request, keeping its processor and response type.
 */
package uk.co.quarator.httpclient.request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.quarator.httpclient.processors.BBCHttpResponseProcessor;
import uk.co.quarator.httpclient.useragent.UserAgent;

/**
 * Builds a {@link BBCHttpRequest}: a GET whose response is the body's bytes unless set otherwise.
 */
public class BBCHttpRequestBuilder<RESPONSE_TYPE> {
    private final String url;
    private final BBCHttpResponseProcessor<RESPONSE_TYPE> responseProcessor;
    /**
     * The defaults are GET, cachePolicy 0, no body, no status list, timeout -1 (no timeout of its
     * own, since hasTimeout needs a value of 0 or more) and no user agent.
     */
    private String method = "GET";
    private final Map<String, String> headers = new HashMap<String, String>();
    private String body;
    private int cachePolicy;
    private final List<BBCHttpRequestDecorator> decorators = new ArrayList<BBCHttpRequestDecorator>();
    private List<Integer> acceptableStatusCodes;
    private long timeout = -1;
    private UserAgent userAgent;

    private BBCHttpRequestBuilder(String url, BBCHttpResponseProcessor<RESPONSE_TYPE> responseProcessor) {
        this.url = url;
        this.responseProcessor = responseProcessor;
    }

    public static BBCHttpRequestBuilder<byte[]> to(String url) {
        return new BBCHttpRequestBuilder<byte[]>(url, new BBCHttpResponseProcessor<byte[]>() {
            @Override
            public byte[] processResponse(byte[] bytes) {
                // Returns the bytes unchanged, so the response data is the raw body.
                return bytes;
            }
        });
    }

    public static <RESPONSE_TYPE> BBCHttpRequestBuilder<RESPONSE_TYPE> fromRequest(BBCHttpRequest<RESPONSE_TYPE> request) {
        BBCHttpRequestBuilder<RESPONSE_TYPE> builder = new BBCHttpRequestBuilder<RESPONSE_TYPE>(request.url, request.responseProcessor);
        builder.method = request.method;
        // Headers and decorators are added into this builder's own collections, so editing the
        // builder leaves the source request's collections untouched.
        builder.headers.putAll(request.headers);
        builder.body = request.body;
        builder.cachePolicy = request.cachePolicy;
        builder.decorators.addAll(request.decorators);
        builder.acceptableStatusCodes = request.acceptableStatusCodes;
        builder.timeout = request.timeout;
        builder.userAgent = request.userAgent;
        return builder;
    }

    public BBCHttpRequestBuilder<RESPONSE_TYPE> withMethod(String method) {
        this.method = method;
        return this;
    }

    public BBCHttpRequestBuilder<RESPONSE_TYPE> withHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** Adds to the headers already set; a name set again takes the new value. */
    public BBCHttpRequestBuilder<RESPONSE_TYPE> withHeaders(Map<String, String> headers) {
        this.headers.putAll(headers);
        return this;
    }

    public BBCHttpRequestBuilder<RESPONSE_TYPE> withPostBody(String body) {
        this.body = body;
        return this;
    }

    public BBCHttpRequestBuilder<RESPONSE_TYPE> withCachePolicy(int cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    public BBCHttpRequestBuilder<RESPONSE_TYPE> withDecorators(BBCHttpRequestDecorator... decorators) {
        // Decorators accumulate across calls in the order given, and nothing here removes one.
        this.decorators.addAll(Arrays.asList(decorators));
        return this;
    }

    public BBCHttpRequestBuilder<RESPONSE_TYPE> withAcceptableStatusCodes(List<Integer> acceptableStatusCodes) {
        // Replaces any earlier list rather than adding to it.
        this.acceptableStatusCodes = acceptableStatusCodes;
        return this;
    }

    public BBCHttpRequestBuilder<RESPONSE_TYPE> withTimeout(long timeoutMillis) {
        // Any negative value, not only -1, leaves the client's timeout in force, while 0 counts as
        // a timeout of its own.
        this.timeout = timeoutMillis;
        return this;
    }

    public BBCHttpRequestBuilder<RESPONSE_TYPE> withUserAgent(UserAgent userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public BBCHttpRequest<RESPONSE_TYPE> build() {
        // Fresh copies let one builder make several independent requests. For example, build, add
        // a header, then build again: the first request lacks the new header.
        return new BBCHttpRequest<RESPONSE_TYPE>(url, method, new HashMap<String, String>(headers), body, cachePolicy,
                new ArrayList<BBCHttpRequestDecorator>(decorators), acceptableStatusCodes, timeout, responseProcessor, userAgent);
    }
}
