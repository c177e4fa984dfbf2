package uk.co.quarator.chrysalis.core

/**
 * Build facts of the running edition (its id, edition, version, environment and switches), given
 * to the core graph by the application.
 */
interface AppInfo {
    val appId: String
    val edition: String
    val versionCode: Int
    val versionName: String
    val isTest: Boolean
    val isUKOMEnabled: Boolean
    val telemetryAppEdition: String
    val environment: String
    val isDebug: Boolean
    val isInternal: Boolean
    val isPersistentBottomNavEnabled: Boolean
    val isRightToLeft: Boolean
    val isUKApp: Boolean
}
