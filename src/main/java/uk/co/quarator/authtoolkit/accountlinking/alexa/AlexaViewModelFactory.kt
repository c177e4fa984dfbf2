/*
 * Builds the Alexa linking view model for ViewModelProvider from fixed parameters, adding a
 * default stat reporter over the event consumer provider.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkit.EventConsumerProvider

class AlexaViewModelFactory(
    private val verifyAlexaCheck: VerifyAlexaCheck,
    private val skillClientId: String?,
    private val redirectUri: String?,
    private val fragment: String?,
    private val scope: String?,
    private val skillStage: String?,
    private val eventConsumerProvider: EventConsumerProvider?,
    private val alexaAppLinkingCallback: AlexaAppLinkingCallback?

) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, since the built
        // instance can be returned as any of them, and the unchecked cast relies on this test.
        if (modelClass.isAssignableFrom(AlexaAccountLinkingViewModel::class.java)) {
            return AlexaAccountLinkingViewModel(
                verifyAlexaCheck = verifyAlexaCheck,
                skillClientId = skillClientId,
                redirectURI = redirectUri,
                fragment = fragment,
                scope = scope,
                skillStage = skillStage,
                statReporter = DefaultAlexaAccountLinkingStatReporter(eventConsumerProvider),
                alexaCallback = alexaAppLinkingCallback
            ) as T
        }
        // Any other requested class is rejected, because this factory can build only the Alexa
        // view model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
