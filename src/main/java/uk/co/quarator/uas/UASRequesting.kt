/*
 * Sends activity events to a remote service through the HTTP client and turns the replies into
 * listener callbacks. Each operation builds a request from baseEndpoint plus a path and attaches
 * the shared decorator. It then routes the client's success or error callback to a handler that
 * calls onSuccess or onError on the UASListener. Batch posts split events into groups of 50 and
 * count completions in a Counter. Batch gets follow next-page links and collect results across
 * pages. Failures map to the numeric UASError codes in the companion object.
 */
package uk.co.quarator.uas

import kotlinx.serialization.encodeToString
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder
import uk.co.quarator.httpclient.request.BBCHttpRequestDecorator
import uk.co.quarator.uas.errors.UASError
import uk.co.quarator.uas.filters.UASDomainFilter
import uk.co.quarator.uas.serverModels.Link
import uk.co.quarator.uas.serverModels.UASActivityEvent
import uk.co.quarator.uas.serverModels.UASServerActivityEvent

internal class UASRequesting(private val httpClient: BBCHttpClient,
                             private val baseEndpoint: String,
                             private val requestDecorator: BBCHttpRequestDecorator) {
    /**
     * Supplies the JSON encoder for request bodies and parses response bytes into server models.
     */
    private val serverModelProcessor = UASServerModelProcessor()

    internal fun post(activityEvent: UASActivityEvent, path: String, listener: UASListener<Boolean>, headers: Map<String, String>) {
        val request = BBCHttpRequestBuilder.to(resolveUrl(path))
                .withMethod("POST")
                .withHeaders(headers)
                .withPostBody(serverModelProcessor.json.encodeToString(activityEvent))
                .withDecorators(requestDecorator)
                .build()

        httpClient.sendRequest(request,
                { postSuccess(listener, it) },
                { postError(listener, it) })
    }

    /**
     * Sends one POST per group of up to 50 events and reports true once the success callbacks of
     * all groups have run; a failed group goes to postBatchError.
     */
    internal fun postBatch(activityEventList: List<UASActivityEvent>, path: String, headers: Map<String, String>, listener: UASListener<Boolean>) {
        // A single counter is shared by the success callbacks of all groups, so the number of
        // completions can be compared with the group count.
        val counter = Counter(0)
        val partition = partition(activityEventList)
        // An empty list yields no groups, so success is reported at once and no request is sent.
        if (partition.isEmpty()) listener.onSuccess(true)
        for (events in partition) {
            val request = BBCHttpRequestBuilder.to(resolveUrl(path))
                .withMethod("POST")
                .withHeaders(headers)
                .withPostBody(serverModelProcessor.json.encodeToString(events))
                .withDecorators(requestDecorator)
                .build()

            httpClient.sendRequest(request,
                { postBatchSuccess(counter, partition, listener, it) },
                { postBatchError(listener, it) })
        }
    }

    internal fun delete(activityEvent: UASActivityEvent, activityType: String, listener: UASListener<Boolean>) {

        // Strips a leading urn:bbc: so the prefix is not doubled when the path is rebuilt; a
        // resourceId of urn:bbc:x or x gives activityType/urn:bbc:domain:type:x.
        val resourceId = activityEvent.resourceId.removePrefix("urn:bbc:")
        val path = String.format("%s/urn:bbc:%s:%s:%s", activityType, activityEvent.resourceDomain, activityEvent.resourceType,
                resourceId)

        sendDelete(path, listener)
    }

    internal fun get(listener: UASListener<UASServerActivityEvent>, resourceId: String, resourceType: String, activityType: String, resourceDomain: UASDomainFilter.ResourceDomain) {
        var path = buildActivityPath(resourceId, resourceType, activityType, resourceDomain)

        // buildActivityPath has already prefixed the base endpoint, so resolveUrl is not applied
        // again here.
        val request = BBCHttpRequestBuilder.to(path)
                .withMethod("GET")
                .withDecorators(requestDecorator)
                .build()

        httpClient.sendRequest(request,
                { handleGetResponse(listener, it) },
                { getError(listener, it) })
    }

    internal fun batchGet(listener: UASListener<List<UASServerActivityEvent>>, path: String) {
        val allActivities = arrayListOf<UASServerActivityEvent>()

        val request = BBCHttpRequestBuilder.to(resolveUrl(path))
                .withDecorators(requestDecorator)
                .build()

        // The first request and every next-page request share this handler, so a failure on any
        // page goes to batchGetError.
        val onError = BBCHttpClient.ErrorCallback { bbcHttpClientError -> batchGetError(listener, bbcHttpClientError) }

        // The callback passes itself to the request for each following page, so allActivities
        // gathers events from every page until a response has no next-page link.
        val onSuccess = object : BBCHttpClient.SuccessCallback<ByteArray> {
            override fun success(bbcHttpResponse: BBCHttpResponse<ByteArray>) {
                try {
                    val uasResponse = serverModelProcessor.createUASResponse(bbcHttpResponse.responseData)
                    var nextLink: Link? = null

                    uasResponse?.let {
                        // If several links are marked next-page, the last one is followed.
                        nextLink = it.links.filter { with(it) { rel == "next-page" } }.lastOrNull()
                    }

                    uasResponse?.let { allActivities.addAll(it.uASServerActivityEvents) }

                    // Keep following "next-page" links until the last page has been collected
                    nextLink?.let {
                        val nextPageRequest = BBCHttpRequestBuilder.to(it.href)
                                .withDecorators(requestDecorator)
                                .build()

                        httpClient.sendRequest(nextPageRequest, this, onError)
                    } ?: listener.onSuccess(allActivities)
                } catch (e: UASServerModelProcessor.MalformedResponse) {
                    listener.onError(UASError(MALFORMED_RESPONSE_ERROR))
                }
            }
        }

        httpClient.sendRequest(request, onSuccess, onError)
    }

    /**
     * Joins baseEndpoint and path with one slash supplied on the endpoint side: base api or api/
     * with path x both give api/x, and a leading slash on path is kept as is.
     */
    internal fun resolveUrl(path: String): String {
        return with(baseEndpoint) {
            StringBuilder()
                .apply {
                    if (this@with.endsWith("/")) append(this@with) else append(this@with).append("/")
                }
                .append(path).toString()
        }
    }

    private fun sendDelete(eventUrl: String, listener: UASListener<Boolean>) {
        val request = BBCHttpRequestBuilder.to(resolveUrl(eventUrl))
                .withMethod("DELETE")
                .withDecorators(requestDecorator)
                .build()

        httpClient.sendRequest(request, { deleteSuccess(listener, it) }, { deleteError(listener, it) })
    }

    private fun buildActivityPath(resourceId: String, resourceType: String, activityType: String, domain: UASDomainFilter.ResourceDomain): String {
        // For example, resourceType episode and resourceId p1 give urn:bbc:<domain
        // value>:episode:p1 under the activityType segment.
        val compositeId = "urn:bbc:" + UASDomainFilter(domain).value + ":" + resourceType + ":" + resourceId
        return resolveUrl("$activityType/$compositeId")
    }

    private fun handleGetResponse(listener: UASListener<UASServerActivityEvent>, getResponse: BBCHttpResponse<ByteArray>) {
        try {
            val activityEvent = serverModelProcessor.createUASActivityEvent(getResponse.responseData)

            // A parse that yields null is reported as NO_RESULTS_ERROR rather than as success.
            activityEvent?.let {
                listener.onSuccess(activityEvent)
            } ?: listener.onError(UASError(NO_RESULTS_ERROR))
        } catch (e: UASServerModelProcessor.MalformedResponse) {
            listener.onError(UASError(MALFORMED_RESPONSE_ERROR))
        }
    }

    private val postSuccess = { listener: UASListener<Boolean>, _: BBCHttpResponse<*> ->
        listener.onSuccess(true)
    }

    private val postError = { listener: UASListener<Boolean>, error: BBCHttpClientError ->
        val uasError = UASError(HTTP_CLIENT_ERROR, error)
        listener.onError(uasError)
    }

    // Reports success once every batch request has completed
    private val postBatchSuccess = { counter: Counter, batches: List<List<UASActivityEvent>>, listener: UASListener<Boolean>, _: BBCHttpResponse<*> ->
        counter.increment()
        if (counter.getCount() == batches.size) {
            listener.onSuccess(true)
        }
    }

    private val postBatchError = { listener: UASListener<Boolean>, error: BBCHttpClientError ->
        val uasError = UASError(HTTP_CLIENT_ERROR, error)
        listener.onError(uasError)
    }

    private fun deleteSuccess(listener: UASListener<Boolean>, response: BBCHttpResponse<*>) {
        listener.onSuccess(true)
    }

    private fun deleteError(listener: UASListener<Boolean>, error: BBCHttpClientError) {
        val uasError = UASError(HTTP_CLIENT_ERROR, error)

        listener.onError(uasError)
    }

    private fun getError(listener: UASListener<UASServerActivityEvent>, error: BBCHttpClientError) {
        listener.onError(UASError(HTTP_CLIENT_ERROR, error))
    }

    /**
     * Splits the list into consecutive groups of 50 and keeps their order; 120 events give groups
     * of 50, 50 and 20.
     */
    private fun partition(activityEventList: List<UASActivityEvent>): List<List<UASActivityEvent>> {
        val finalList = ArrayList<List<UASActivityEvent>>()
        var individualList: MutableList<UASActivityEvent>? = null

        for (i in activityEventList.indices) {

            // A new group starts at indices 0, 50, 100 and so on; index 0 always creates one, so
            // individualList is set before the first add.
            if (i % 50 == 0) {
                individualList = ArrayList()
                finalList.add(individualList)
            }

            individualList?.add(activityEventList[i])
        }

        return finalList
    }

    /**
     * Holds a mutable count in an object so the lambdas of one postBatch call can share and update
     * it.
     */
    private class Counter(private var count: Int) {
        fun getCount(): Int {
            return count
        }

        fun increment() {
            count++
        }
    }

    private fun batchGetError(listener: UASListener<List<UASServerActivityEvent>>, bbcHttpClientError: BBCHttpClientError) {
        val uasError = UASError(HTTP_CLIENT_ERROR, bbcHttpClientError)
        listener.onError(uasError)
    }

    /**
     * Codes passed to UASError: client transport failure, a body that cannot be parsed, and a get
     * that returns no event.
     */
    companion object {
        private const val HTTP_CLIENT_ERROR = 1
        private const val MALFORMED_RESPONSE_ERROR = 2
        private const val NO_RESULTS_ERROR = 3
    }
}
