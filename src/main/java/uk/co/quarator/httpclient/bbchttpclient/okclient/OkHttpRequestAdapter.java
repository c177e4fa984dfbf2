/*
 * Turns a BBCHttpRequest into an OkHttp Request and answers the URL and method checks that execute
 * runs before building. Building sets the URL, the request's headers, a User-Agent, the method
 * with its body, and any cache policy, in that order.
 */
package uk.co.quarator.httpclient.bbchttpclient.okclient;

import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import uk.co.quarator.httpclient.request.BBCHttpRequest;
import uk.co.quarator.httpclient.useragent.UserAgent;

class OkHttpRequestAdapter {

    private final static MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/text; charset=utf-8");

    private final BBCHttpRequest<?> request;
    private UserAgent userAgent;

    OkHttpRequestAdapter(BBCHttpRequest<?> request, UserAgent userAgent) {
        this.request = request;
        this.userAgent = userAgent;
    }

    Request buildRequest() {
        Request.Builder requestBuilder = new Request.Builder()
                .url(request.url);

         // Headers go first so that the User-Agent set next, which replaces rather than appends,
         // overrides any User-Agent among them.
         addHeaders(requestBuilder);

        // The request's own agent takes priority over the client-wide one.
        UserAgent requestUserAgent = request.userAgent;
        if (requestUserAgent != null) {
            addHeader(requestBuilder, "User-Agent", requestUserAgent.toString());
        } else {
            addHeader(requestBuilder, "User-Agent", userAgent.toString());
        }
        applyRequestBody(requestBuilder);
        applyCacheControl(requestBuilder);
        return requestBuilder.build();
    }

    boolean isValidMethod() {
        // Only GET, POST and DELETE pass. Any other method, such as PUT, is rejected as error 1051
        // before building.
        switch (request.method) {
            case "GET":
            case "POST":
            case "DELETE":
                return true;
            default:
                return false;
        }
    }

    boolean hasValidUrl() {
        // HttpUrl.parse returns null for malformed or non-HTTP(S) URLs, which lets execute fail
        // cleanly before the builder would throw.
        return HttpUrl.parse(request.url) != null;
    }

    private void applyCacheControl(Request.Builder requestBuilder) {
        // Policy 1 forces a network fetch and 2 forces use of the cache. Any other value leaves
        // OkHttp's default caching.
        switch (request.cachePolicy) {
            case 1:
                requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
                break;
            case 2:
                requestBuilder.cacheControl(CacheControl.FORCE_CACHE);
                break;
        }
    }

    private void applyRequestBody(Request.Builder requestBuilder) {
        switch (request.method) {
            case "GET":
                requestBuilder.get();
                break;
            case "POST":
                // The null media type means the body carries no content type of its own.
                requestBuilder.post(RequestBody.create(null, request.body));
                break;
            case "DELETE":
                requestBuilder.delete();
                break;
        }
    }

    private void addHeaders(Request.Builder requestBuilder) {
        if (request.headers.size()>0) {
            for (Map.Entry<String,String> param : request.headers.entrySet()) {
                addHeader(requestBuilder, param.getKey(), param.getValue());
            }
        }
    }

    private void addHeader(Request.Builder requestBuilder, String name, String value) {
        requestBuilder.header(name, value);
    }
}
