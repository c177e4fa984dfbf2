package uk.co.quarator.authtoolkit.profiles.domain

/** The account holder; either name may be missing. */
data class AdminProfile(val displayName: String?, val credential: String?) : Profile
