package uk.co.quarator.search.ui

/**
 * Why the search screen shows an error.
 */
enum class ErrorReason {
    KillSwitchEnabled,
    NoNetwork,
    ServerFailure,
    NoResults
}
