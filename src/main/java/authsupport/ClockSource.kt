package authsupport

import uk.co.quarator.authtoolkit.BuildConfigProvider

/**
 * The toolkit's own build: a release build of the toolkit version that SignInStatSender reports
 * (auth_toolkit_android-26.0.0).
 */
class ClockSource : BuildConfigProvider {
    override val isDebug: Boolean = false
    override val versionName: String = "26.0.0"
}
