/*
 * Sends media selector requests asynchronously with OkHttp. Each call builds a GET request for the
 * request URL, adds a User-Agent header only when one is set, and enqueues the request on a client
 * owned by this instance. Transport failures and failures to read the body become
 * MediaSelectorIOException. Any reply that is read, whatever its status, goes to onResponse with
 * its code and body text.
 */
package uk.co.quarator.mediaselector.networking;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import uk.co.quarator.mediaselector.MediaSelectorNetworkCallback;
import uk.co.quarator.mediaselector.MediaSelectorNetworking;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorIOException;
import uk.co.quarator.mediaselector.request.MediaSelectorRequest;

public final class OkHttpNetworking implements MediaSelectorNetworking {

    /**
     * One client per instance, so requests sent through it share its connection pool and
     * dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public void sendRequest(MediaSelectorRequest request, final MediaSelectorNetworkCallback callback) {
        Request.Builder builder = new Request.Builder().url(request.getUrl());
        if (request.getUserAgent() != null) {
            builder.header("User-Agent", request.getUserAgent());
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on an OkHttp dispatcher thread rather than the caller's, and so does
                // onResponse.
                callback.onError(new MediaSelectorIOException(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                String text;
                try {
                    text = body == null ? null : body.string();
                } catch (IOException e) {
                    // The response is closed on both paths so that its connection is released.
                    response.close();
                    callback.onError(new MediaSelectorIOException(e.getMessage()));
                    return;
                }
                response.close();
                callback.onResponse(new NetworkResponse(response.code(), text));
            }
        });
    }
}
