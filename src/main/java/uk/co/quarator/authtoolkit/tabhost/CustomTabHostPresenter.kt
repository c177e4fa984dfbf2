package uk.co.quarator.authtoolkit.tabhost

import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.tabhost.interfaces.FederatedAuthPresenter
import uk.co.quarator.authtoolkit.tabhost.interfaces.FederatedAuthView
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * Drives SignInActivity while the sign-in page is open in a custom tab: it opens the tab, and when
 * the user comes back to the activity without the sign-in redirect (they closed the tab) it
 * cancels the sign-in.
 */
object CustomTabHostPresenter : FederatedAuthPresenter {
    private var view: FederatedAuthView? = null
    private var awaitingRedirect = false
    private var resumedSinceLaunch = false
    private var onCancel: (() -> Unit)? = null

    fun connectUi(view: FederatedAuthView) {
        this.view = view
        view.setPresenter(this)
    }

    fun disconnectUi() {
        view = null
    }

    override fun launch(
        packageToLaunch: String,
        onSuccess: (AuthResponse, AutoSignInOption, String) -> Unit,
        onFailure: () -> Unit,
        onCancel: () -> Unit
    ) {
        this.onCancel = onCancel
    }

    override fun viewWasCreated(urlString: String, packageName: String?) {
        val currentView = view ?: return
        if (packageName == null) {
            currentView.dismiss()
            return
        }
        awaitingRedirect = true
        resumedSinceLaunch = false
        currentView.launchCustomTab(urlString, packageName)
    }

    override fun relaunched() {
        awaitingRedirect = false
    }

    override fun viewDidResume(uiModelValue: CCTSignInModel?) {
        if (!awaitingRedirect) return
        if (!resumedSinceLaunch) {
            // The activity resumes once before the tab covers it.
            resumedSinceLaunch = true
            return
        }
        awaitingRedirect = false
        onCancel?.invoke()
        view?.dismiss()
    }

    override fun clearPresenter() {
        awaitingRedirect = false
        onCancel = null
        view?.dismiss()
    }
}
