/*
 * Turns a `ProfilesList` into display models for the profile grid. Admin profiles are labelled
 * according to the account mode; child profiles use their display name, falling back to
 * `defaultMoniker`. `toProfileItemUIModelList` maps every profile, then moves the active one to
 * the front with its flags set, then optionally appends the add-child item. Each step builds a new
 * list and does not change its input.
 */
package uk.co.quarator.authtoolkit.profiles.view

import uk.co.quarator.authtoolkit.profiles.domain.AccountManagementMode
import uk.co.quarator.authtoolkit.profiles.domain.AdminProfile
import uk.co.quarator.authtoolkit.profiles.domain.ChildProfile
import uk.co.quarator.authtoolkit.profiles.domain.ProfilesList

class ProfileItemPresenter(
    private val accountMode: AccountManagementMode,
    private val defaultMoniker: String,
    private val switchingEnabled: Boolean = true,
) {
    /**
     * In picker mode the label falls back from display name to credential to the default text.
     * With a display name, no secondary text is set here.
     */
    private fun toPickerItemModel(
        profile: AdminProfile,
        defaultDisplayText: String,
    ): ProfileItemUIModel {
        val displayName: String = profile.displayName ?: ""
        val credential: String = profile.credential ?: ""

        if (displayName.isNotEmpty()) {
            return ProfileItemUIModel(
                monikerText = displayName,
                avatarCharacter = AvatarCharacterGenerator.toAvatarCharacter(displayName),
            )
        }

        if (credential.isNotEmpty()) {
            return ProfileItemUIModel(
                monikerText = credential,
                secondaryText = "",
                avatarCharacter = AvatarCharacterGenerator.toAvatarCharacter(credential),
            )
        }
        return ProfileItemUIModel(
            monikerText = defaultDisplayText,
            secondaryText = "",
            avatarCharacter = AvatarCharacterGenerator.toAvatarCharacter(defaultDisplayText),
        )
    }

    /**
     * Unlike picker mode, a display name is shown with the credential beneath it. For example,
     * name "Ann" with credential "a@b" gives moniker "Ann" and secondary "a@b"; picker mode would
     * show only "Ann".
     */
    private fun toManagerItemModel(
        profile: AdminProfile,
        defaultDisplayText: String,
    ): ProfileItemUIModel {
        val displayName = profile.displayName ?: ""
        val credential = profile.credential ?: ""
        if (displayName.isNotEmpty()) {
            return ProfileItemUIModel(
                monikerText = displayName,
                secondaryText = credential,
                avatarCharacter = AvatarCharacterGenerator.toAvatarCharacter(displayName),
            )
        }

        if (credential.isNotEmpty()) {
            return ProfileItemUIModel(
                monikerText = credential,
                secondaryText = "",
                avatarCharacter = AvatarCharacterGenerator.toAvatarCharacter(credential),
            )
        }
        return ProfileItemUIModel(
            monikerText = defaultDisplayText,
            secondaryText = "",
            avatarCharacter = AvatarCharacterGenerator.toAvatarCharacter(defaultDisplayText),
        )
    }

    private fun toAdminItemModel(
        profile: AdminProfile,
        defaultDisplayText: String,
    ): ProfileItemUIModel {
        // The `when` covers both modes, so adding a mode breaks compilation until it is handled
        // here.
        return when (accountMode) {
            AccountManagementMode.Picker -> toPickerItemModel(profile, defaultDisplayText)
            AccountManagementMode.Manager -> toManagerItemModel(profile, defaultDisplayText)
        }
    }

    private fun toChildItemModel(profile: ChildProfile): ProfileItemUIModel {
        // An empty display name shows `defaultMoniker`. Only child models are given a `profileId`
        // here, which the grid's select path relies on.
        val profileName = profile.displayName.let { if (it.isNotEmpty()) it else defaultMoniker }

        return ProfileItemUIModel(
            monikerText = profileName,
            secondaryText = "",
            avatarCharacter = AvatarCharacterGenerator.toAvatarCharacter(profileName),
            profileId = profile.profileId,
        )
    }

    /**
     * The item is always placed last, after any promotion. Its text and avatar character are
     * placeholders, because the view holder draws the add-child item from resources.
     */
    fun appendAddChild(profileItems: List<ProfileItemUIModel>): List<ProfileItemUIModel> {
        val newProfileItems = profileItems.toMutableList()

        val createCta =
            ProfileItemUIModel(
                monikerText = "Add child",
                avatarCharacter = "X",
                isCreateCta = true,
            )

        newProfileItems.add(createCta)

        return newProfileItems
    }

    fun promoteActiveProfile(
        profileItems: List<ProfileItemUIModel>,
        activeProfileId: String?,
    ): List<ProfileItemUIModel> {
        // A null `activeProfileId` matches the first entry whose `profileId` is also null. With no
        // match, the list is returned in its original order with no flags changed.
        val activeEntry = profileItems.firstOrNull { it.profileId == activeProfileId }
        val newProfileItems = profileItems.toMutableList()
        if (activeEntry != null) {
            // `remove` drops the first equal element, which is the entry found above, since
            // `firstOrNull` returns the first match.
            newProfileItems.remove(activeEntry)
            // The active entry moves to index 0; for example, [A, B, C] with C active becomes [C,
            // A, B]. Deletion is allowed only in manager mode with switching enabled, and editing
            // only for an admin entry in manager mode.
            newProfileItems.add(
                index = 0,
                element =
                    activeEntry.copy(
                        canBeDeleted = accountMode == AccountManagementMode.Manager && switchingEnabled,
                        canBeEdited = activeEntry.isAdmin && accountMode == AccountManagementMode.Manager,
                        isCurrentProfile = true,
                    ),
            )
        }

        return newProfileItems
    }

    fun toProfileItemUIModelList(
        profilesList: ProfilesList,
        activeProfileId: String?,
        canCreateProfile: Boolean = false,
    ): List<ProfileItemUIModel> {
        val profileItems =
            profilesList.map { profile ->
                when (profile) {
                    is AdminProfile -> toAdminItemModel(profile, defaultMoniker)
                    is ChildProfile -> toChildItemModel(profile)
                }
            }

        // Promotion runs before the add-child item is appended, so that item stays at the end and
        // is never moved to the front.
        val promotedProfileItems = promoteActiveProfile(profileItems, activeProfileId)

        return if (canCreateProfile) {
            appendAddChild(promotedProfileItems)
        } else {
            promotedProfileItems
        }
    }
}
