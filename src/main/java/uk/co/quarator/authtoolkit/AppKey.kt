package uk.co.quarator.authtoolkit

/**
 * The key the toolkit's token store is encrypted with, set once by the dependency factory.
 */
object AppKey {
    @Volatile
    private var appKey: String? = null

    @JvmStatic
    fun require(key: String?) {
        appKey = requireNotNull(key) { "A token encryption key is required" }
    }

    @JvmStatic
    fun getAppKey(): String = checkNotNull(appKey) { "AppKey.require has not been called" }
}
