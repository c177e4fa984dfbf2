/*
 * Holds the skill parameters, link callback and event source as global mutable state. The host
 * sets these before the linking activity starts, and they are then turned into that activity's
 * view model through a factory.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa

import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkit.EventConsumerProvider

object AlexaAccountLinkingViewModelDependencyProvider {
    var skillClientId: String? = null
        set(value) {
            field = value
        }

    var redirectURI: String? = null
        set(value) {
            field = value
        }

    var fragment: String? = null
        set(value) {
            field = value
        }

    var scope: String? = null
        set(value) {
            field = value
        }

    var skillStage: String? = null
        set(value) {
            field = value
        }

    var appLinkingCallback: AlexaAppLinkingCallback? = null
        set(value) {
            field = value
        }

    var eventConsumerProvider: EventConsumerProvider? = null
        set(value) {
            field = value
        }

    /**
     * ViewModelProvider reuses a view model already stored for this activity, so the factory and
     * these values matter only on first creation. Values changed afterwards do not reach an
     * existing view model, and any value still null is passed through as null.
     */
    fun provideViewModel(
        activity: AppToAppLinkingActivity
    ): AlexaAccountLinkingViewModel {
        val verifyAlexaCheck =
            ImplementationVerifyAlexaCheck(
                appContext = activity
            )

        return ViewModelProvider(
            activity,
            AlexaViewModelFactory(
                verifyAlexaCheck = verifyAlexaCheck,
                skillClientId = skillClientId,
                redirectUri = redirectURI,
                fragment = fragment,
                scope = scope,
                skillStage = skillStage,
                eventConsumerProvider = eventConsumerProvider,
                alexaAppLinkingCallback = appLinkingCallback
            )
        )[AlexaAccountLinkingViewModel::class.java]
    }
}
