package uk.co.quarator.authtoolkit.profiles.domain

/** How the profile picker or account manager closed. */
enum class AccountManagementOutcome {
    USER_SELECTED,
    CANCELLED,
    NOT_SHOWN,
    SIGNED_OUT
}
