package uk.co.quarator.httpclient.request;

import java.util.List;
import java.util.Map;

import uk.co.quarator.httpclient.processors.BBCHttpResponseProcessor;
import uk.co.quarator.httpclient.useragent.UserAgent;

/**
 * An HTTP request as the client sends it; made by {@link BBCHttpRequestBuilder}.
 */
public class BBCHttpRequest<RESPONSE_TYPE> {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final String body;
    /** 0 leaves caching to OkHttp, 1 forces the network, 2 forces the cache. */
    public final int cachePolicy;
    public final List<BBCHttpRequestDecorator> decorators;
    /** Null when the response's own success check decides. */
    public final List<Integer> acceptableStatusCodes;
    /** In milliseconds; negative when the client's timeout applies. */
    public final long timeout;
    public final BBCHttpResponseProcessor<RESPONSE_TYPE> responseProcessor;
    /** Null when the client's User-Agent applies. */
    public final UserAgent userAgent;

    BBCHttpRequest(String url, String method, Map<String, String> headers, String body, int cachePolicy,
                   List<BBCHttpRequestDecorator> decorators, List<Integer> acceptableStatusCodes, long timeout,
                   BBCHttpResponseProcessor<RESPONSE_TYPE> responseProcessor, UserAgent userAgent) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.cachePolicy = cachePolicy;
        this.decorators = decorators;
        this.acceptableStatusCodes = acceptableStatusCodes;
        this.timeout = timeout;
        this.responseProcessor = responseProcessor;
        this.userAgent = userAgent;
    }

    public boolean hasTimeout() {
        return timeout >= 0;
    }
}
