package uk.co.quarator.authtoolkit

/**
 * Reports the toolkit's version (the "library" user action) once a manager is made.
 */
class AuthToolkitVersionStatSender(private val signInStatSender: SignInStatSender) {
    fun sendVersionStat() {
        signInStatSender.sendLibraryInfo()
    }
}
