/*
 * Whether a user-selected sign-out succeeded or failed, with no further detail.
 */
package uk.co.quarator.authtoolkit.profiles.domain

sealed class PerformSignOutResult {
    object Success : PerformSignOutResult()
    object Failure : PerformSignOutResult()
}
