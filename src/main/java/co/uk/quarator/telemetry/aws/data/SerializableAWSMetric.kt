package co.uk.quarator.telemetry.aws.data

import kotlinx.serialization.Serializable

/**
 * One count of the metric called name.
 */
@Serializable
data class SerializableAWSMetric(
    val name: String,
    val value: Int = 1,
    val unit: String = "Count",
)
