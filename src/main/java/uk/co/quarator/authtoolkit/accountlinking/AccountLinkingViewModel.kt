/*
 * Drives account linking. The auth manager's two callbacks choose between the consent screen and
 * the age policy screen. After consent, an auth code is requested and returned to the third party
 * as a redirect string or as Intent extras. UI state and sign-in events go out through two
 * separate LiveData objects. The clientId, redirectUri and state fields must be set before the
 * flow runs, because stats and the third party client are built lazily from clientId.
 */
package uk.co.quarator.authtoolkit.accountlinking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.profiles.domain.PerformSignOutResult
import uk.co.quarator.authtoolkit.profiles.domain.SignOutPerformer
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.v5.viewModelEvent.SignInSuccessEvent
import uk.co.quarator.iDAuth.v5.viewModelEvent.ViewModelEvent

class AccountLinkingViewModel(private val tokenProvider: TokenProvider?,
                              private val authManager: AuthManager?,
                              private val signOutPerformer: SignOutPerformer?,
                              private val eventConsumerProvider: EventConsumerProvider?,
                              private val configRepo: ConfigRepo?) : ViewModel() {

    /**
     * postValue delivers on the main thread later, so if two states are posted before delivery,
     * observers see only the last one.
     */
    val uiModelLiveData = MutableLiveData<AccountLinkingUIModel>()
    private val viewModelEvents = MutableLiveData<ViewModelEvent>()

    lateinit var redirectUri: String
    lateinit var state: String
    lateinit var clientId: String

    /**
     * The clientId parameter goes only to the auth manager and does not set the field. Both
     * callbacks record stats that read the field, so it must already be set. Success leads to the
     * consent screen, and failure leads to the age policy screen.
     */
    fun accountLink(clientId: String, activity: Activity?) {
        authManager?.accountLink(success = this::onLinkConsentRequired,
                failure = this::onLinkAgePolicyRequired,
                clientId = clientId,
                activity = activity)
    }

    private fun onLinkConsentRequired() {
        showConsentScreen()
    }

    private fun onLinkAgePolicyRequired() {
        showAgePolicy()
    }

    private fun onSignOutResult(result: PerformSignOutResult) {
        when (result) {
            PerformSignOutResult.Success -> {
                // no UI change on a successful sign out
            }
            PerformSignOutResult.Failure -> uiModelLiveData.postValue(AccountLinkingUIModel.FailedSigningOut)
        }
    }

    fun close() {
        val stats = getStats()
        stats.closeConsentScreenActionStat()
    }

    fun switchAccount() {
        val stats = getStats()
        stats.switchAccountActionStat()
    }

    fun failure() {
        val stats = getStats()
        stats.errorPageViewed()
    }

    /**
     * Consent is recorded before the request is made. If there is no token provider, neither
     * callback is ever invoked.
     */
    fun requestAuthCode(success: (String) -> Unit, failure: () -> Unit) {
        val stats = getStats()
        stats.consentGivenActionStat()
        tokenProvider?.requestAuthCode(clientId, redirectUri, success, failure)
    }

    fun shouldShowSignInMessage(): Boolean = authManager?.isSignedIn != true

    fun requestSignOut() {
        signOutPerformer?.performUserSelectedSignOut(
                { result -> onSignOutResult(result) },
                false)
    }

    /**
     * Returns the display name unless it is null or blank; in that case it returns the credential,
     * which may also be null.
     */
    fun getUserMoniker(): String? = getUserDisplayName().let {
        if (it != null && !it.isBlank()) {
            getUserDisplayName()
        } else {
            getUserCredential()
        }
    }

    fun getUserDisplayName(): String? = authManager?.signedInUser?.displayName()
    fun getUserCredential(): String? = authManager?.signedInUser?.credential()
    fun getUserAvatar(context: Context): Drawable? = authManager?.signedInUser?.getAvatarIcon(context, 100)

    /**
     * Query values are appended without encoding: redirectUri r, state s and code c give
     * r?state=s&code=c.
     */
    fun alexaAccountLinkingResponse(authCode: String): String {
        return "$redirectUri?state=$state&code=$authCode"
    }

    fun sonosAccountLinkingResponse(authCode: String): Intent {
        return Intent()
            .putExtra("com.sonos.MusicServicesWizard.extras.code", authCode)
            .putExtra("com.sonos.MusicServicesWizard.extras.state", state)
            .putExtra("com.sonos.MusicServicesWizard.extras.callbackPath", redirectUri)
    }

    /* CONFIG */
    private val thirdPartyClient = lazy { createThirdPartyClient(this) }
    /**
     * Both values are created on first access. The stat reporter also forces the third party
     * client, so any later change to clientId is ignored by both.
     */
    private val statReporter = lazy { createStatReporter(this) }

    fun isCallingPackageAllowed(callingPackage: String?): Boolean {
        // Returns true only when the last known config's allowed package list contains the caller;
        // a missing repo, config or list gives false.
        return configRepo?.lastKnownConfig?.sonosAllowedPackages?.contains(callingPackage) == true
    }

    fun getThirdPartyClient(): ThirdPartyClient = thirdPartyClient.value

    private fun showConsentScreen() {
        postEvent(SignInSuccessEvent())
        val stats = getStats()
        stats.consentScreenPageViewed()
        uiModelLiveData.postValue(AccountLinkingUIModel.ShowConsentScreen)
    }

    private fun showAgePolicy() {
        postEvent(SignInSuccessEvent())
        val stats = getStats()
        stats.agePolicyPageViewed()
        uiModelLiveData.postValue(AccountLinkingUIModel.AgePolicy)
    }

    private fun postEvent(event: ViewModelEvent) {
        viewModelEvents.postValue(event)
    }

    fun observeViewModelEvents(): LiveData<ViewModelEvent> {
        return viewModelEvents
    }

    /* Register Stat */

    fun getStats(): AccountLinkingStats = statReporter.value

    /**
     * Page names use the lowercased client name rather than its id, so an Unknown client yields an
     * empty segment, as in id.account_linking_error..page.
     */
    private fun createStatReporter(model: AccountLinkingViewModel): AccountLinkingStatReporter {
        val eventConsumer = model.eventConsumerProvider?.eventConsumer
        return AccountLinkingStatReporter(eventConsumer, model.getThirdPartyClient().getStatsPageNameIdentifier())
    }

    /**
     * This calls the top-level lookup that takes an argument, not the no-argument member;
     * unmatched ids become Unknown.
     */
    private fun createThirdPartyClient(model: AccountLinkingViewModel): ThirdPartyClient = getThirdPartyClient(model.clientId)
}
