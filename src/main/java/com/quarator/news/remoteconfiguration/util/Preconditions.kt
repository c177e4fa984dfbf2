/*
 * Declares an internal singleton object with no members, so it is visible only within this module.
 */
package com.quarator.news.remoteconfiguration.util

internal object Preconditions {

}
