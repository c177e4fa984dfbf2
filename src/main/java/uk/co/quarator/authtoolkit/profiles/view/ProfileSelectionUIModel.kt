/*
 * Lists every state the profile selection screen can be in. Because the class is sealed, a `when`
 * over it can cover all cases without an else branch. The three list states carry
 * ProfileItemUIModel items, Finished carries an AccountManagementOutcome, and the objects carry no
 * data.
 */
package uk.co.quarator.authtoolkit.profiles.view

import uk.co.quarator.authtoolkit.profiles.domain.AccountManagementOutcome

sealed class ProfileSelectionUIModel {
    data class FetchingProfiles(val visibleLoading: Boolean = true) : ProfileSelectionUIModel()
    data class ShowList(val items: List<ProfileItemUIModel>) : ProfileSelectionUIModel()
    data class ShowFallbackList(val items: List<ProfileItemUIModel>) : ProfileSelectionUIModel()
    data class ShowAdminOnly(val items: List<ProfileItemUIModel>) : ProfileSelectionUIModel()
    object FailedRefreshingTokens : ProfileSelectionUIModel()
    object RefreshingTokens : ProfileSelectionUIModel()
    object ShowSignOutDialog : ProfileSelectionUIModel()
    object ShowSharedSignOutDialog : ProfileSelectionUIModel()
    object FailedSigningOut : ProfileSelectionUIModel()
    data class Finished(val outcome: AccountManagementOutcome) : ProfileSelectionUIModel()
}
