package uk.co.quarator.chrysalis.search.network

import java.util.concurrent.CountDownLatch
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.search.remote.Failure
import uk.co.quarator.search.remote.Request
import uk.co.quarator.search.remote.Response

/**
 * Sends a search request through the (authenticated) HTTP client and waits for its answer, so it is
 * called off the main thread.
 */
class SearchNetworkServiceImpl(private val httpClient: BBCHttpClient) : SearchNetworkService {

    override fun makeSearchRequest(request: Request): Result<Response> {
        val builder = BBCHttpRequestBuilder.to(request.url).withHeaders(request.headers)
        val done = CountDownLatch(1)
        var result: Result<Response> = Result.failure(Failure.NoNetworkFailure())
        httpClient.sendRequest(
            builder.build(),
            BBCHttpClient.SuccessCallback<ByteArray> { response ->
                result = Result.success(Response(response.responseData, response.responseCode))
                done.countDown()
            },
            BBCHttpClient.ErrorCallback { error ->
                result = Result.failure(
                    if (error.code == NO_CONNECTION) {
                        Failure.NoNetworkFailure()
                    } else {
                        Failure.ServerFailure(statusCode = error.code)
                    },
                )
                done.countDown()
            },
        )
        done.await()
        return result
    }

    private companion object {
        /** The HTTP client's code for a request that could not reach the server. */
        const val NO_CONNECTION = 1010
    }
}
