package uk.co.quarator.authtoolkit.federatedFlow

/** Holds the presenter of the custom-tab (federated) sign-in. */
interface FederatedFlowProvider {
    val presenter: FederatedFlowPresenter
}
