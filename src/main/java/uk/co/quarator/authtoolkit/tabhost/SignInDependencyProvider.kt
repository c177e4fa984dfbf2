/*
 * Holds the settings for one web sign-in in shared mutable fields and passes them to
 * SignInViewModel through a view model factory. The factory reads the fields only when it creates
 * the model, so they must be set before SignInActivity first asks. A model already stored for that
 * activity is returned as it is, keeping its earlier values.
 */
package uk.co.quarator.authtoolkit.tabhost

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkit.startup.interfaces.SignInCallBack
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * Set by the authorisation coordinator before it starts SignInActivity; read when the activity
 * first asks for its view model.
 */
object SignInDependencyProvider {
    var customTab: Boolean = true
    var signInCallback: SignInCallBack? = null
    /**
     * url is lateinit, so creating the model before it is set throws.
     */
    lateinit var url: String
    var webViewClient: InterceptingWebViewClient? = null
    var autoSignInEnabled: Boolean = false
    var readAutoSignInOption: AutoSignInOption? = null

    fun getViewModel(activity: SignInActivity): ViewModel {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SignInViewModel(customTab, signInCallback, url, webViewClient, autoSignInEnabled, readAutoSignInOption) as T
        }
        return ViewModelProvider(activity, factory).get(SignInViewModel::class.java)
    }
}
