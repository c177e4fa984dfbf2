package uk.co.quarator.nswapps.remoteconfig.news.utils

/**
 * Typed reads of remote-configuration values by key.
 */
interface ConfigMap {
    fun booleanFor(key: String): Boolean
    fun doubleFor(key: String): Double
    fun longFor(key: String): Long
    fun stringFor(key: String): String
}
