/*
 * Turns monitoring events into AWS metric bodies and POSTs them as JSON to a telemetry URL over
 * OkHttp, sending only metrics whose names appear in an allow-list. The constructor folds the app
 * version, the edition and the caller's device info into one serializable device record, which
 * every event reuses. sendEvent converts the event, checks the metric name and then hands off to
 * sendMetric. sendMetric encodes the body to a JSON tree, drops the "type" discriminator and runs
 * a blocking call. Failures are logged and never rethrown.
 */
package co.uk.quarator.telemetry.aws.network

import co.uk.quarator.telemetry.aws.data.AWSMetricBodyAdapter
import co.uk.quarator.telemetry.aws.data.SerializableAWSDeviceInfo
import co.uk.quarator.telemetry.aws.data.SerializableAWSMetricBody
import co.uk.quarator.telemetry.aws.data.registerAwsPolymorphic
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.modules.SerializersModule
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import uk.co.quarator.nswapps.telemetry.model.MonitoringEvent
import uk.co.quarator.nswapps.telemetry.aws.network.MonitoringRepository

class AWSMonitoringRepository(
    appVersionName: String,
    appEdition: String,
    deviceInfo: AWSMonitoringRepositoryDeviceInfo,
    private val httpClient: OkHttpClient,
    private val allowedEvents: List<String>,
) : MonitoringRepository {

    /**
     * The Json instance is built once per repository and shared by every send.
     */
    private val json = Json {
        configureJson(this)
    }

    private val deviceInfo = SerializableAWSDeviceInfo(
        appVersionName = appVersionName,
        appEdition = appEdition,
        osRelease = deviceInfo.osRelease,
        manufacturer = deviceInfo.manufacturer,
        model = deviceInfo.model,
    )

    /**
     * registerAwsPolymorphic adds the metric subtypes so that polymorphic bodies can be encoded.
     * ignoreUnknownKeys and coerceInputValues only affect decoding. encodeDefaults writes
     * properties that still hold their default values, so the payload always carries every field.
     */
    private fun configureJson(builder: JsonBuilder) {
        builder.serializersModule = SerializersModule {
            registerAwsPolymorphic()
        }
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
        builder.encodeDefaults = true
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun sendEvent(monitoringEvent: MonitoringEvent, telemetryApiUrl: URL) {
        val body = AWSMetricBodyAdapter.convertEvent(monitoringEvent, deviceInfo)
        val eventName = body.metric.name
        // The check is an exact, case-sensitive string match, so an empty list blocks every
        // metric.
        if (!allowedEvents.contains(eventName)) {
            Timber.i("Telemetry Metric with name: $eventName is not allowed to be sent. Ignoring.")
            return
        }
        // Catching every Exception keeps network and serialization failures away from the
        // coroutine that called sendEvent.
        try {
            sendMetric(telemetryApiUrl, body)
        } catch (e: Exception) {
            Timber.e(e, "Telemetry Repository error")
        }
    }

    private fun sendMetric(telemetryApiUrl: URL, metricBody: SerializableAWSMetricBody) {
        val json = json
        // The body is encoded to a tree rather than a string so that the discriminator key can be
        // removed before it is turned into text.
        val tree = json.encodeToJsonElement(
            SerializableAWSMetricBody.serializer(),
            metricBody,
        ).jsonObject
        val serializedMetric = removeTypeField(tree).toString()

        val requestBody = serializedMetric.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request: Request = Request.Builder()
            .url(telemetryApiUrl)
            .header("X-Client-Id", "YOUR_CLIENT_ID")
            .post(requestBody)
            .build()

        // execute() blocks the current thread until the server replies, and use closes the
        // response even when logging throws.
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                // The body is read only on a non-2xx status, and only to include it in the log.
                val responseBody = response.body?.string()
                Timber.e(
                    "Unexpected response code: $response body $$responseBody",
                )
            }
        }
    }

    // Strips the polymorphic "type" discriminator from the serialized metric before it is sent.
    private fun removeTypeField(jsonObject: JsonObject): JsonObject {
        // The copy leaves the caller's object unchanged, and a missing key is a no-op.
        return JsonObject(jsonObject.toMutableMap().apply { remove("type") })
    }
}
