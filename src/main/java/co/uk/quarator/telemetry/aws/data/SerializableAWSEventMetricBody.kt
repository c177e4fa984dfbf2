package co.uk.quarator.telemetry.aws.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A metric for one monitoring event: the app context it came from and the event's details.
 */
@Serializable
@SerialName("event")
data class SerializableAWSEventMetricBody(
    override val metric: SerializableAWSMetric,
    override val device: SerializableAWSDeviceInfo,
    val context: String?,
    val dimensions: Map<String, String>,
) : SerializableAWSMetricBody()
