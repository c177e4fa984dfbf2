/*
 * Supplies fixed build constants describing this app variant to AppInfo consumers. Every value is
 * hard-coded except isTest, which reads a private field.
 */
package uk.co.quarator.news.app

import uk.co.quarator.chrysalis.core.AppInfo

class NewsAppsInfo: AppInfo {
    override val appId = "uk.co.quarator.mundo"
    override val edition = "mundoGooglePlay"
    override val versionCode = 10070329
    override val versionName = "9.4.0.30329"
    /**
     * Backed by testMode, which starts false and is never changed inside this class.
     */
    override val isTest: Boolean
        get() = testMode
    private var testMode = false
    override val isUKOMEnabled: Boolean
        get() = false
    override val telemetryAppEdition = "mundo"
    // The build type of this variant is "release", so the environment resolves to LIVE.
    override val environment: String = if ("release".contains("debug", ignoreCase = true)) {"TEST"} else {"LIVE"}
    override val isDebug = false
    override val isInternal = false
    override val isPersistentBottomNavEnabled = false
    override val isRightToLeft = false
    override val isUKApp = false
}
