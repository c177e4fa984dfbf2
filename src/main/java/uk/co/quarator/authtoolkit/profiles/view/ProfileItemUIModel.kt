package uk.co.quarator.authtoolkit.profiles.view

/**
 * One row of the profile picker: the account holder (no profile id), a child profile, or the
 * "add child" entry.
 */
data class ProfileItemUIModel(
    val monikerText: String,
    val secondaryText: String = "",
    val avatarCharacter: String,
    val profileId: String? = null,
    val isCreateCta: Boolean = false,
    val canBeDeleted: Boolean = false,
    val canBeEdited: Boolean = false,
    val isCurrentProfile: Boolean = false,
) {
    val isAdmin: Boolean
        get() = profileId == null && !isCreateCta
}
