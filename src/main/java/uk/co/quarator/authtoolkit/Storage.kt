package uk.co.quarator.authtoolkit

/**
 * A small string store by key (shared preferences on the device).
 */
interface Storage {
    fun getString(key: String): String?

    fun setString(key: String, value: String?)
}
