package uk.co.quarator.authtoolkit.federatedFlow

/** The presenter set up by the dependency factory. */
class AuthFederatedFlowProvider : FederatedFlowProvider {
    override lateinit var presenter: FederatedFlowPresenter
        private set

    fun setFederatedFlowPresenter(presenter: FederatedFlowPresenter) {
        this.presenter = presenter
    }
}
