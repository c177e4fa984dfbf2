/*
 * Wraps the id of the profile stored as the active user.
 */
package uk.co.quarator.authtoolkit.profiles.domain

data class ActiveProfileId(val value: String)
