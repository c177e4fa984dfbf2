/*
 * Declares the calls a federated sign-in presenter accepts: launching a package with success,
 * failure and cancel callbacks, relaunching, clearing, and reacting to view creation and resume.
 */
package uk.co.quarator.authtoolkit.tabhost.interfaces

import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.tabhost.CCTSignInModel
import uk.co.quarator.authtoolkitshared.AutoSignInOption

interface FederatedAuthPresenter {
    fun relaunched()
    fun launch(packageToLaunch: String, onSuccess: (AuthResponse, AutoSignInOption, String) -> Unit, onFailure: () -> Unit, onCancel: () -> Unit)
    fun clearPresenter()
    fun viewDidResume(uiModelValue: CCTSignInModel? = null)
    fun viewWasCreated(urlString: String, packageName: String? = null)
}
