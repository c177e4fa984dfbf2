package co.uk.quarator.telemetry.aws.data

import kotlinx.serialization.Serializable

/**
 * The app and device that every metric is reported from.
 */
@Serializable
data class SerializableAWSDeviceInfo(
    val appVersionName: String,
    val appEdition: String,
    val osRelease: String,
    val manufacturer: String,
    val model: String,
)
