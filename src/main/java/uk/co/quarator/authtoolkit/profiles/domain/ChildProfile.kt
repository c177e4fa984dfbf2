/*
 * A child profile of the account, with its display name and id.
 */
package uk.co.quarator.authtoolkit.profiles.domain

data class ChildProfile(val displayName: String, val profileId: String) : Profile
