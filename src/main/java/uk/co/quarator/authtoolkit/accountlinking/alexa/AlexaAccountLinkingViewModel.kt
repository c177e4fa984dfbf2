/*
 * Drives the Alexa account-linking screens. It builds two OAuth authorization URLs from the skill
 * parameters and opens one when the user continues, then exchanges the returned auth code through
 * the host's callback. Each screen change is published through a state flow: landing, then loading
 * while the exchange runs, then success or an alert dialog. Every failure path sets
 * alexaAlertDialogText before emitting ShowAlertDialog, which lets reportLandingPageError read it
 * afterwards, and each user action also reports a stat.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components.AlexaAlertDialogText
import uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components.AlexaScreenUiState

class AlexaAccountLinkingViewModel(
    val verifyAlexaCheck: VerifyAlexaCheck,
    skillClientId: String?,
    val redirectURI: String?,
    val fragment: String?,
    val scope: String?,
    skillStage: String?,
    val statReporter: AlexaAccountLinkingStatReporter,
    val alexaCallback: AlexaAppLinkingCallback?
) : ViewModel() {

    /**
     * Only the failure paths below set this, and reading it before any of them has run throws, so
     * reportLandingPageError must follow a failure.
     */
    lateinit var alexaAlertDialogText: AlexaAlertDialogText

    // Random for each flow, sent as the OAuth state; the redirect must carry it back
    val state: String = UUID.randomUUID().toString()

    // Account-linking URL used when the Alexa app is installed
    val alexaUrl =
        "https://alexa.amazon.com/spa/skill-account-linking-consent?" +
            "fragment=${encodeParam(fragment)}" +
            "&client_id=${encodeParam(skillClientId)}" +
            "&scope=${encodeParam(scope)}" +
            "&skill_stage=${encodeParam(skillStage)}" +
            "&response_type=code" +
            "&redirect_uri=${encodeParam(redirectURI)}" +
            "&state=$state"

    // Login with Amazon URL used when the Alexa app is not installed
    val lwaUrl =
        "https://www.amazon.com/ap/oa?" +
            "client_id=${encodeParam(skillClientId)}" +
            "&scope=${encodeParam(scope)}" +
            "&response_type=code" +
            "&redirect_uri=${encodeParam(redirectURI)}" +
            "&state=$state"

    /**
     * Percent-encodes one query value, and a null parameter becomes an empty value, so a missing
     * scope yields "scope=" and "a b" becomes "a%20b".
     */
    private fun encodeParam(value: String?): String = Uri.encode(value ?: "")

    /**
     * Computed on every read, so the install check runs when Continue is tapped rather than when
     * the view model is built.
     */
    private val url: String
        get() {
            return if (verifyAlexaCheck.isAlexaAppInstalled()) alexaUrl else lwaUrl
        }

    /**
     * Single source of screen state. tryEmit on a MutableStateFlow always succeeds and replaces
     * the value, so collectors may see only the latest screen.
     */
    private val mutableScreenState =
        MutableStateFlow<AlexaScreenUiState>(AlexaScreenUiState.LandingPage)

    val landingPageScreenState: StateFlow<AlexaScreenUiState> = mutableScreenState.asStateFlow()

    /**
     * Returns to the landing page once the user dismisses the failure dialog, so linking can be
     * tried again.
     */
    fun didPressConfirmOnAuthCodeFailureDialog() {
        mutableScreenState.tryEmit(AlexaScreenUiState.LandingPage)
    }

    /**
     * Maps the stored dialog kind to the matching view and error stats. Linking failures count
     * against the confirmation screen, while a missing code or missing browser counts against the
     * landing screen.
     */
    fun reportLandingPageError(description: String) {
        when (alexaAlertDialogText) {
            AlexaAlertDialogText.LINKING_FAILED -> {
                statReporter.reportConfirmationErrorViewEvent()
                statReporter.reportConfirmationScreenErrorEvent(
                    "Linking Failed",
                    description,
                    "authtoolkit_alexa_failed_body"
                )
            }
            AlexaAlertDialogText.CODE_MISSING -> {
                statReporter.reportLandingErrorViewEvent()
                statReporter.reportLandingScreenErrorEvent(
                    "Alexa Exchange Code Missing",
                    description,
                    "authtoolkit_something_went_wrong_body"
                )
            }
            AlexaAlertDialogText.NO_BROWSER -> {
                statReporter.reportLandingErrorViewEvent()
                statReporter.reportLandingScreenErrorEvent(
                    "No Browser On Device",
                    description,
                    "authtoolkit_no_browser_found_text"
                )
            }
        }
    }

    /**
     * Reports the tap, then opens the chosen URL. The dialog callback is wrapped so that the
     * dialog kind is set to NO_BROWSER before the caller shows it.
     */
    fun didTapContinue(itemText: String, showAlertDialog: () -> Unit) {
        statReporter.reportLandingScreenButtonSelectEvent(itemText, "Continue")
        verifyAlexaCheck.launchAppToAppLinking(
            url,
            showAlertDialog = {
                alexaAlertDialogText = AlexaAlertDialogText.NO_BROWSER
                showAlertDialog()
            }
        )
    }

    fun landingPageViewed() {
        statReporter.reportLandingViewEvent()
    }

    fun closeButtonTappedStatReported(itemText: String, itemName: String) {
        statReporter.reportLandingScreenButtonSelectEvent(itemText, itemName)
    }

    fun helpLinkTappedStatReported(itemText: String, itemLink: String) {
        statReporter.reportHelpLinkSelectEvent(itemText, itemLink)
    }

    fun privacyPolicyButtonTappedStatReported(itemText: String, itemName: String) {
        statReporter.reportLandingScreenButtonSelectEvent(itemText, itemName)
    }

    fun exchangeCode(authCode: String?) {
        if (authCode != null) {
            // Loading is emitted before the coroutine starts, so the UI shows progress while the
            // callback suspends.
            mutableScreenState.tryEmit(AlexaScreenUiState.LoadingPage)
            statReporter.reportProgressPageView()
            viewModelScope.launch{
                // A null result means no callback was supplied. A missing redirect URI is sent as
                // an empty string.
                val success = alexaCallback?.codeExchange(authCode, redirectURI ?: "")
                if (success == null) {
                    alexaAlertDialogText = AlexaAlertDialogText.LINKING_FAILED
                    mutableScreenState.tryEmit(AlexaScreenUiState.ShowAlertDialog)
                }
                // Only one of onSuccess and onFailure runs for a given Result, so the success page
                // and the failure dialog never both appear.
                success?.let {it.onSuccess {
                    mutableScreenState.tryEmit(AlexaScreenUiState.SuccessPage)
                    statReporter.reportConfirmationViewEvent()
                }}
                success?.let{ it.onFailure {
                    alexaAlertDialogText = AlexaAlertDialogText.LINKING_FAILED
                    mutableScreenState.tryEmit(AlexaScreenUiState.ShowAlertDialog)
                }}
            }
        } else {
            // A null code skips the exchange and shows the missing-code dialog directly.
            alexaAlertDialogText = AlexaAlertDialogText.CODE_MISSING
            mutableScreenState.tryEmit(AlexaScreenUiState.ShowAlertDialog)
        }
    }


}
