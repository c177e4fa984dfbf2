/*
 * Runs HTTP requests through OkHttp, either blocking the caller (makeRequest) or on a shared pool
 * with callbacks (sendRequest), and both paths meet in execute. execute applies decorators, checks
 * the URL and method, and runs the call on the pool under a timeout. It then processes the body
 * and maps the outcome to a success or a numbered error. Async results reach the caller through
 * worker-bound callbacks, and a cancelled task delivers nothing. ResponseCallable guards the
 * OkHttp call with a lock so that a response arriving after a timeout is still closed.
 */
package uk.co.quarator.httpclient.bbchttpclient.okclient;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.httpclient.BBCHttpClientError;
import uk.co.quarator.httpclient.BBCHttpClientResult;
import uk.co.quarator.httpclient.BBCHttpResponse;
import uk.co.quarator.httpclient.BBCHttpTask;
import uk.co.quarator.httpclient.bbchttpclient.BBCHttpClientNetworkTask;
import uk.co.quarator.httpclient.bbchttpclient.Cancelable;
import uk.co.quarator.httpclient.processors.BBCHttpResponseProcessor;
import uk.co.quarator.httpclient.request.BBCHttpRequest;
import uk.co.quarator.httpclient.request.BBCHttpRequestDecorator;
import uk.co.quarator.httpclient.threading.Worker;
import uk.co.quarator.httpclient.useragent.UserAgent;

class OKClientNetworking implements BBCHttpClient {

    /**
     * One static cached pool serves every instance, running both async tasks and the calls they
     * submit. Because the pool is unbounded, a task waiting on its own call is never left without
     * a thread for that call.
     */
    private static final ExecutorService executorService = Executors.newCachedThreadPool();
    private final OkHttpClient okHttpClient;
    private final List<BBCHttpRequestDecorator> decorators;
    private final UserAgent userAgent;
    private final long timeoutMillis;
    private final List<Integer> defaultStatusCodes;
    private final Worker successWorker;
    private final Worker errorWorker;
    private final Cancelable neverCancelled;

    OKClientNetworking(OkHttpClient okHttpClient, final UserAgent userAgent, List<BBCHttpRequestDecorator> decorators, final Worker successWorker, final Worker errorWorker, long timeoutMillis, final List<Integer> defaultStatusCodes) {
        // A cancelable that never cancels, for blocking requests, which have no task to cancel
        this.neverCancelled = new Cancelable() {
            @Override
            public boolean isCancelled() {
                return false;
            }
        };
        this.userAgent = userAgent;
        this.decorators = decorators;
        this.timeoutMillis = timeoutMillis;
        this.defaultStatusCodes = defaultStatusCodes;
        this.okHttpClient = okHttpClient;
        this.successWorker = successWorker;
        this.errorWorker = errorWorker;
    }

    /**
     * Runs the request on the pool; the callbacks are handed to the success and error workers.
     */
    @Override
    public <RESPONSE_TYPE> BBCHttpTask sendRequest(BBCHttpRequest<RESPONSE_TYPE> request, SuccessCallback<RESPONSE_TYPE> success, ErrorCallback error) {
        // The returned task also serves as the Cancelable that execute checks, so cancelling it
        // stops delivery of the result.
        RunnableTask runnableTask = new RunnableTask();
        runnableTask.request = request;
        runnableTask.task = new BBCHttpClientNetworkTask();
        runnableTask.successCallback = new WorkerBoundSuccessCallback<RESPONSE_TYPE>(success, successWorker);
        runnableTask.errorCallback = new WorkerBoundErrorCallback(error, errorWorker);
        runnableTask.networking = this;
        executorService.execute(runnableTask);
        return runnableTask.task;
    }

    @Override
    public <RESPONSE_TYPE> BBCHttpClientResult<RESPONSE_TYPE> makeRequest(BBCHttpRequest<RESPONSE_TYPE> request) {
        // Blocks the calling thread until the call ends or times out, and no workers are involved.
        return execute(request, neverCancelled);
    }

    /**
     * Raw-typed holder for one async request, filled in by sendRequest before it is queued.
     */
    private static class RunnableTask implements Runnable {
        BBCHttpRequest request;
        BBCHttpClientNetworkTask task;
        SuccessCallback successCallback;
        ErrorCallback errorCallback;
        OKClientNetworking networking;

        @Override
        public void run() {
            BBCHttpClientResult result = networking.execute(request, task);
            // This check runs after execute returns, so a task cancelled during the call gets
            // neither callback.
            if (task.isCancelled()) {
                return;
            }
            switch (result.getStatus()) {
                case SUCCESS:
                    successCallback.success(result.getResponse());
                    break;
                case FAILURE:
                    errorCallback.error(result.getError());
                    break;
            }
        }
    }

    private <RESPONSE_TYPE> BBCHttpClientResult<RESPONSE_TYPE> execute(BBCHttpRequest<RESPONSE_TYPE> request, Cancelable cancelable) {
        // Decorators on the request replace the client's list rather than adding to it. Each
        // decorator receives the previous one's output, in list order.
        if (request.decorators.size() > 0) {
            for (BBCHttpRequestDecorator decorator : request.decorators) {
                request = (BBCHttpRequest<RESPONSE_TYPE>) decorator.decorateRequest(request);
            }
        } else {
            for (BBCHttpRequestDecorator decorator : decorators) {
                request = (BBCHttpRequest<RESPONSE_TYPE>) decorator.decorateRequest(request);
            }
        }

        OkHttpRequestAdapter requestAdapter = new OkHttpRequestAdapter(request, userAgent);

        // The checks run before building because OkHttp's builder throws on a bad URL. Failures
        // here are returned as errors, not thrown.
        if (!requestAdapter.hasValidUrl()) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(1050, request.url + " is not valid"));
        }

        if(!requestAdapter.isValidMethod()) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(1051, "Unknown Request Method"));
        }

        Response response = null;
        ResponseCallable responseCallable = null;

        try {
            // A request's own acceptable codes override the defaults, and if both are null, any
            // 2xx status counts as accepted.
            List<Integer> successfulStatusCodes = request.acceptableStatusCodes != null ? request.acceptableStatusCodes : defaultStatusCodes;
            responseCallable = new ResponseCallable(okHttpClient, requestAdapter.buildRequest());
            // The call runs on the pool so that get() can enforce the timeout, and the request's
            // own timeout takes priority over the client's.
            response = executorService.submit(responseCallable).get(resolveTimeout(request), TimeUnit.MILLISECONDS);

            // The body is read and processed before the cancel check, so a cancellation after the
            // response arrives still costs the full download and parsing.
            byte[] bytes = response.body().bytes();
            Object actualResponse = request.responseProcessor.processResponse(bytes);

            if (cancelable.isCancelled()) return BBCHttpClientResult.failure(new BBCHttpClientError(1080, "Task was cancelled"));

            BBCHttpResponse<RESPONSE_TYPE> BBCHttpResponse = new BBCHttpResponse<RESPONSE_TYPE>(bytes, response.code(), toHeaderMap(response.headers()), (RESPONSE_TYPE) actualResponse);

            // With acceptable codes [200, 304], a 304 succeeds. With no list, a 304 fails as error
            // 1070, which still carries the response for the caller.
            if (isAcceptedResponse(response, successfulStatusCodes)) return BBCHttpClientResult.success(BBCHttpResponse);

            return BBCHttpClientResult.failure(new BBCHttpClientError(1070, "Invalid status code", BBCHttpResponse));
        } catch (IOException e) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(1010, e.getMessage()));
        } catch (BBCHttpResponseProcessor.ResponseProcessorException e) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(1011, e.getMessage()));
        } catch (InterruptedException e) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(1012, e.getMessage()));
        } catch (ExecutionException e) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(1013, e.getMessage()));
        } catch (TimeoutException e) {
            // A timed-out call is cancelled so that its pool thread and any late response are
            // released.
            responseCallable.cancel();
            return BBCHttpClientResult.failure(new BBCHttpClientError(1060, "Request timed out"));
        } finally {
            // Closing here covers every path after get() returned, including processor failures
            // and rejected status codes.
            if (response != null) response.close();
        }
    }

    private boolean isAcceptedResponse(Response response, List<Integer> successfulStatusCodes) {
        if (successfulStatusCodes != null) {
            return containsStatusCode(successfulStatusCodes, response.code());
        } else {
            return response.isSuccessful();
        }
    }

    private boolean containsStatusCode(List<Integer> successfulStatusCodes, int code) {
        return successfulStatusCodes != null && successfulStatusCodes.contains(code);
    }

    private long resolveTimeout(BBCHttpRequest<?> request) {
        if (request.hasTimeout()) return request.timeout;
        return timeoutMillis;
    }

    private static HashMap<String, String> toHeaderMap(Headers okhttpHeaders) {
        HashMap<String, String> headers = new HashMap<String, String>();
        // Only the last value of a repeated header survives, because Headers.get returns a single
        // value.
        for (String key : okhttpHeaders.names()) {
            headers.put(key, okhttpHeaders.get(key));
        }
        return headers;
    }

    /**
     * One instance is created per request. The OkHttp Call is made in the constructor so that
     * cancel() has a call to cancel even before call() starts.
     */
    private static class ResponseCallable implements Callable<Response> {
        private final OkHttpClient client;
        private final okhttp3.Request request;
        private Call activeCall;
        private boolean cancelled;
        private Response finishedResponse;

        /**
         * Valid at any time; also closes a response that finished after the caller gave up.
         */
        synchronized void cancel() {
            // Setting the flag under the lock settles the race with call(): whichever of the two
            // runs second closes the response.
            cancelled = true;
            activeCall.cancel();
            if (finishedResponse != null) finishedResponse.close();
        }

        private ResponseCallable(OkHttpClient client, Request request) {
            this.client = client;
            this.request = request;
            this.activeCall = client.newCall(request);
        }

        @Override
        public Response call() throws Exception {
            Response result = activeCall.execute();
            synchronized (this) {
                // Storing the response under the lock lets a later cancel() close it. If cancel()
                // came first, the response is closed below and an error is thrown instead.
                if (!cancelled) return finishedResponse = result;
            }
            result.close();
            throw new IOException("Canceled");
        }
    }
}
