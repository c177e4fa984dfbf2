package uk.co.quarator.authtoolkit

/**
 * The host app's build: whether it is a debug build, and its version name (e.g. 5.12.0).
 */
interface BuildConfigProvider {
    val isDebug: Boolean
    val versionName: String
}
