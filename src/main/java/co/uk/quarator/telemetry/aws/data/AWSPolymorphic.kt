package co.uk.quarator.telemetry.aws.data

import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * Registers the metric body subtypes so that a SerializableAWSMetricBody can be encoded.
 */
fun SerializersModuleBuilder.registerAwsPolymorphic() {
    polymorphic(SerializableAWSMetricBody::class) {
        subclass(SerializableAWSEventMetricBody::class)
    }
}
