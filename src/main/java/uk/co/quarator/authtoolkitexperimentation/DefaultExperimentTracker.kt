/*
 * Sends experiment activation and event-logging calls for an ExperimentModel as JSON POST requests
 * through the HTTP client. Both public methods lead into sendVariantTracker. It skips the request
 * unless the model has an experiment id and tracking enabled, then builds the body with
 * buildRequestBody and sends it off the caller's thread.
 */
package uk.co.quarator.authtoolkitexperimentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import uk.co.quarator.authtoolkitexperimentation.data.ExperimentModel
import uk.co.quarator.authtoolkitexperimentation.interfaces.ExperimentTracker
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.request.BBCHttpRequestBuilder

class DefaultExperimentTracker(private val httpClient: BBCHttpClient): ExperimentTracker {

    /**
     * Builds one visitor with one snapshot, which holds a single decision and a single event; the
     * visitor and the event are both keyed by the model's userId.
     */
    private fun buildRequestBody(
        activateCampaign: Boolean,
        experimentModel: ExperimentModel, eventKey: String?): String {

        // Null when the model has no events or none of them matches eventKey.
        val eventID = experimentModel.events?.find { it.key == eventKey }?.id

        // org.json drops a key whose put value is null, so a missing layer, experiment or variant
        // id is left out rather than written as null.
        val visitorSnapshotEventDecision = JSONObject()
        visitorSnapshotEventDecision.put("campaign_id", experimentModel.layerId)
        visitorSnapshotEventDecision.put("experiment_id", experimentModel.experimentId)
        visitorSnapshotEventDecision.put("variation_id", experimentModel.variantId)

        val eventDecisions = JSONArray().put(visitorSnapshotEventDecision)

        val visitorSnapshotEvent = JSONObject()
        val eventType = if (activateCampaign) "campaign_activated" else null
        // Activation reports the layer id with type campaign_activated; a logged event reports the
        // matched event id and sends no type.
        visitorSnapshotEvent.put("entity_id", if (activateCampaign) experimentModel.layerId else eventID)
        eventType?.let {
            visitorSnapshotEvent.put("type", it)
        }
        // Milliseconds since the epoch, taken when the body is built.
        visitorSnapshotEvent.put("timestamp", System.currentTimeMillis())
        visitorSnapshotEvent.put("uuid", experimentModel.userId)

        val events = JSONArray().put(visitorSnapshotEvent)

        val visitorSnapshot = JSONObject()
        visitorSnapshot.put("decisions", eventDecisions)
        visitorSnapshot.put("events", events)

        val visitorSnapshots = JSONArray().put(visitorSnapshot)

        val visitor = JSONObject()
        visitor.put("snapshots", visitorSnapshots)
        visitor.put("visitor_id",  experimentModel.userId)

        val visitors = JSONArray().put(visitor)

        val eventRequest = JSONObject()
        eventRequest.put("anonymize_ip", true)
        eventRequest.put("enrich_decisions", false)
        eventRequest.put("account_id", experimentModel.accountId)
        eventRequest.put("project_id", experimentModel.accountId)
        eventRequest.put("visitors", visitors)

        return eventRequest.toString()
    }

    private fun handleResponse(response: BBCHttpResponse<*>) {

    }

    private fun handleError(error: BBCHttpClientError) {

    }

    private suspend fun sendVariantTracker(
        activateCampaign: Boolean,
        experimentModel: ExperimentModel, eventKey: String?) {

        // Runs on the IO dispatcher so that building the body and calling send stay off the
        // caller's thread.
        withContext(Dispatchers.IO) {

            // A model with a null experimentId or with tracking disabled, such as one with a
            // forced variant, sends nothing.
            experimentModel.experimentId?.let {

                if (experimentModel.eventTracking) {

                    val requestBody =
                        buildRequestBody(activateCampaign, experimentModel, eventKey)

                    val request =
                        BBCHttpRequestBuilder.to("https://logx.optimizely.com/v1/events")
                            .withPostBody(requestBody)
                            .withMethod("POST")
                            .withHeader("content-type", "application/json")
                            .build()

                    httpClient.sendRequest(
                        request,
                        { response -> handleResponse(response) },
                        { error -> handleError(error) })
                }
            }
        }
    }

    /**
     * Activation passes no event key, so the body's entity is the layer id.
     */
    override suspend fun activateCampaign(experimentModel: ExperimentModel) {
        sendVariantTracker(true, experimentModel, null)
    }

    override suspend fun logEvent(experimentModel: ExperimentModel, eventKey: String) {
        sendVariantTracker(false, experimentModel, eventKey)
    }
}
