package co.uk.quarator.telemetry.aws.data

import kotlinx.serialization.Serializable

/**
 * The body of one telemetry request. Encoded polymorphically (see registerAwsPolymorphic); the
 * repository drops the type discriminator before sending.
 */
@Serializable
abstract class SerializableAWSMetricBody {
    abstract val metric: SerializableAWSMetric
    abstract val device: SerializableAWSDeviceInfo
}
