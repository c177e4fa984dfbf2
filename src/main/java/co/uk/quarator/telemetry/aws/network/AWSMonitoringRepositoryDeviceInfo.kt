/*
 * Holds the caller-supplied device details; the repository adds the app version and edition to
 * them.
 */
package co.uk.quarator.telemetry.aws.network

data class AWSMonitoringRepositoryDeviceInfo(
    val osRelease: String,
    val manufacturer: String,
    val model: String,
)
