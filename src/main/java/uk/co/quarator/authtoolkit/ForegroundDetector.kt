/*
 * Whether the app is foreground; DefaultForegroundDetector asks ActivityManager.
 */
package uk.co.quarator.authtoolkit

interface ForegroundDetector {
    val isAppInForeground: Boolean
}
