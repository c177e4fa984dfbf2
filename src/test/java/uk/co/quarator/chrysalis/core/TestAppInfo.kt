package uk.co.quarator.chrysalis.core

/** Build facts of a test edition: a release-like build of the UK app unless told otherwise. */
fun testAppInfo(ukApp: Boolean = true): AppInfo = object : AppInfo {
    override val appId = "app"
    override val edition = "edition"
    override val versionCode = 1
    override val versionName = "1.0"
    override val isTest = true
    override val isUKOMEnabled = false
    override val telemetryAppEdition = "news"
    override val environment = "TEST"
    override val isDebug = false
    override val isInternal = false
    override val isPersistentBottomNavEnabled = false
    override val isRightToLeft = false
    override val isUKApp = ukApp
}
