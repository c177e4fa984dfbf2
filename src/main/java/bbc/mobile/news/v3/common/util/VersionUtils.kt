/*
 * Returns the leading digits-dot-digits-dot-digits of a version name, so "4.10.2-debug" gives
 * "4.10.2", otherwise null.
 */
package bbc.mobile.news.v3.common.util

object VersionUtils {
    fun extractVersion(versionName: String): String? {
        val result = "^\\d+\\.\\d+\\.\\d+".toRegex().find(versionName)
        return result?.value
    }
}
