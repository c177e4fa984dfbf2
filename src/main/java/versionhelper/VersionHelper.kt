/*
 * One version check as an interface; implementations supply the answer.
 */
package versionhelper

interface VersionHelper {
    fun isOreoOrAbove(): Boolean
}
