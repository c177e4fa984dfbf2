/*
 * States the account linking view model posts for its observer to render.
 */
package uk.co.quarator.authtoolkit.accountlinking

sealed class AccountLinkingUIModel {
    object ShowConsentScreen : AccountLinkingUIModel()
    object AgePolicy : AccountLinkingUIModel()
    object FailedSigningOut : AccountLinkingUIModel()
}
