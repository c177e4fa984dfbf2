package uk.co.quarator.authtoolkit.profiles.domain

/**
 * A user of the account: the account holder or one of their child profiles.
 */
sealed interface Profile
