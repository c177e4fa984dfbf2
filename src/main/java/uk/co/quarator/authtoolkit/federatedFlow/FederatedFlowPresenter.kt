package uk.co.quarator.authtoolkit.federatedFlow

import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityStatus
import uk.co.quarator.authtoolkit.startup.interfaces.SignInCallBack

/**
 * Shows the sign-in service's pages in a custom tab.
 */
interface FederatedFlowPresenter {
    fun canPresentFederatedFlow(): CustomTabCapabilityStatus

    fun present(signInCallBack: SignInCallBack)
}
