/*
 * Holds the sign-in state for the activity. handleDeepLinkUri checks the redirect URI, exchanges
 * its auth code through the SignInCallBack on viewModelScope, and posts CCTSignInModel values to
 * uiModelLiveData to tell the activity what to show. signInSuccess reads the lateinit deepLinkUri,
 * so it must run only after handleDeepLinkUri has accepted a URI.
 */
package uk.co.quarator.authtoolkit.tabhost

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.domain.DeepLinkUri
import uk.co.quarator.authtoolkit.startup.interfaces.SignInCallBack
import uk.co.quarator.authtoolkitshared.AutoSignInOption

class SignInViewModel(private val customTab: Boolean, val signInCallback: SignInCallBack?, val url: String, val webViewClient: InterceptingWebViewClient?, private val autoSignInEnabled: Boolean, private val autoSignInOption: AutoSignInOption?): ViewModel() {

    lateinit var deepLinkUri: DeepLinkUri
    val uiModelLiveData: MutableLiveData<CCTSignInModel> = MutableLiveData()

    fun isCustomTab() = customTab

    fun handleDeepLinkUri(uri: DeepLinkUri?) {
        // The check runs before any coroutine starts: the failure is reported and
        // FINISH_POST_FAILURE is posted right away.
        if (uri == null || uri.authCode == null) {
            signInCallback?.onFailure()
            uiModelLiveData.postValue(CCTSignInModel.FINISH_POST_FAILURE)
            return
        }
        deepLinkUri = uri
        viewModelScope.launch {
            // With no callback nothing is exchanged and no model is posted, so the activity keeps
            // waiting.
            signInCallback?.let {
                    val result = it.exchange(AuthResponse(deepLinkUri.authCode.toString(), deepLinkUri.marketingOptIn))

                    if (result.isFailure) {
                        uiModelLiveData.postValue(CCTSignInModel.FINISH_POST_FAILURE)
                    }

                    if (result.isSuccess) {

                        // postValue dispatches only the last value set before the main thread
                        // runs. With NOT_NOW, SAVE_CREDENTIALS_PROMPT is usually replaced by
                        // NEVER_SHOW_CREDENTIALS_PROMPT, which gives the dialog with a Never
                        // button. With NEVER it is replaced by FINISH, which completes with no
                        // dialog.
                        if (result.getOrNull() == true && autoSignInEnabled) {
                            uiModelLiveData.postValue(CCTSignInModel.SAVE_CREDENTIALS_PROMPT)
                            when (autoSignInOption) {
                                AutoSignInOption.NOT_NOW -> {
                                    uiModelLiveData.postValue(CCTSignInModel.NEVER_SHOW_CREDENTIALS_PROMPT)
                                }
                                AutoSignInOption.NEVER -> {
                                    uiModelLiveData.postValue(CCTSignInModel.FINISH)
                                }
                                else -> {
                                    uiModelLiveData.postValue(CCTSignInModel.SAVE_CREDENTIALS_PROMPT)
                                }
                            }
                        } else {
                            // Reached when auto sign-in is disabled or the exchange yields
                            // anything but true.
                            uiModelLiveData.postValue(CCTSignInModel.FINISH)
                        }
                    }
            }
        }
    }

    fun signInSuccess(autoSignInOption: AutoSignInOption?, autoSignInOptionText: String?) {
        // Builds a new AuthResponse from the stored URI, just as the exchange did, so both calls
        // pass the same code and opt-in values.
        signInCallback?.onSuccess(AuthResponse(deepLinkUri.authCode.toString(), deepLinkUri.marketingOptIn), autoSignInOption, autoSignInOptionText)
    }
}
