package uk.co.quarator.authtoolkit.federatedFlow

import uk.co.quarator.authtoolkit.ConfigRepo

/** Whether the remote config lets sign-in use custom tabs (the federated flow). */
class FederatedAuthenticationFlow(private val configRepo: ConfigRepo) {
    val isEnabled: Boolean
        get() = configRepo.lastKnownConfig.federatedAuthEnabled
}
