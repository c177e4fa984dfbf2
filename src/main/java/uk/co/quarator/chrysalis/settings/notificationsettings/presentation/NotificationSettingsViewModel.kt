/*
 * Drives a notification settings screen by turning intents into new screen states, one-off
 * navigation side effects and analytics events. sendIntent sends each intent to one handler.
 * Breaking-news changes go through the repository's enable and disable calls and update state at
 * once. In-depth changes launch a coroutine in viewModelScope that changes a tag and reduces only
 * on success, falling back to the intent's carried state with the prompt shown. Most handlers also
 * log a user action whose label comes from the topic's class name.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation

import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.NotificationSubscriptionRepository
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.models.NotificationTagData
import uk.co.quarator.chrysalis.core.track.trackLocalPageViewAtiV2
import uk.co.quarator.chrysalis.core.track.trackLocalUserActionAtiV2
import uk.co.quarator.chrysalis.sdkpersonalisation.framework.device.AppPermissionsHelper
import uk.co.quarator.chrysalis.sdkpersonalisation.presentation.MviViewModel
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsState
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsSideEffect
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.isBreakingNewsSubscribed

/**
 * Starts as an idle ScreenUpdated state with Airship off, no prompt and no subscriptions, until an
 * Initialise intent replaces it.
 */
class NotificationSettingsViewModel @Inject constructor(
    private val initialiseReducer: InitialiseReducer,
    private val appPermissionsHelper: AppPermissionsHelper,
    private val subscribeToTopicReducer: SubscribeToTopicReducer,
    private val unsubscribeFromTopicReducer: UnsubscribeFromTopicReducer,
    private val unsubscribeFromAllReducer: UnsubscribeFromAllReducer,
    private val keepTopicSubscriptionReducer: KeepTopicSubscriptionReducer,
    private val notificationSubscriptionRepository: NotificationSubscriptionRepository,
    private val trackingService: TrackingService,
) : MviViewModel<NotificationSettingsIntent, NotificationSettingsState, NotificationSettingsSideEffect>(
    NotificationSettingsState.ScreenUpdated(isBusy = false, isAirshipOn = false, showPrompt = false, userSubscriptions = emptyList()),
) {
    /**
     * Each intent is routed to exactly one private handler; a handler may update state, launch
     * repository work and record tracking.
     */
    override fun sendIntent(intent: NotificationSettingsIntent) {
        when (intent) {
            is NotificationSettingsIntent.Initialise -> initialise(intent)
            is NotificationSettingsIntent.OpenDeviceSettings -> openDeviceSettings()
            is NotificationSettingsIntent.SubscribeToTopic -> handleSubscribe(intent)
            is NotificationSettingsIntent.UnsubscribeFromTopic -> handleUnsubscribe(intent)
            is NotificationSettingsIntent.UnsubscribeFromAll -> unsubscribeFromAll(intent.state)
            is NotificationSettingsIntent.KeepTopicSubscription -> keepTopicSubscription(intent)
            is NotificationSettingsIntent.DismissError -> dismissError(intent)
        }
    }

    private fun initialise(intent: NotificationSettingsIntent.Initialise) {
        // Loading is set synchronously, before the coroutine starts, so the screen shows it while
        // the subscriptions are fetched.
        showLoading()

        viewModelScope.launch {
            notificationSubscriptionRepository.getUserSubscriptions()
                .onSuccess { userSubscriptions ->
                    val newIntent = intent.copy(
                        userSubscriptions = userSubscriptions,
                        isDeviceEnabled = appPermissionsHelper.isNotificationsEnabled(),
                        isAirshipEnabled = notificationSubscriptionRepository.areNotificationsEnabled(),
                    )
                    // The reducer gets the original intent enriched with the fetched subscriptions
                    // and both enabled flags, read at the moment the fetch succeeds.
                    updateState { initialiseReducer.reduce(newIntent) }
                }
                .onFailure {
                    showInitialisationFailed()
                }
        }
        // This runs straight after launch without waiting for the fetch, so the page view is
        // recorded even if loading fails; a re-initialisation records no further page view.
        if (!intent.isReInitialisation) {
            trackingService.trackLocalPageViewAtiV2("notification_settings")
        }
    }

    private fun showInitialisationFailed() {
        updateState { NotificationSettingsState.InitialisationFailed }
    }

    private fun handleSubscribe(intent: NotificationSettingsIntent.SubscribeToTopic) {
        when (val topic = intent.topic) {
            is NotificationTopic.Master.BreakingNews -> {
                // Breaking news is not a tag: it maps to turning Airship notifications on.
                subscribeBreakingNews(intent)
            }

            is NotificationTopic.Standard.InDepth -> {
                subscribeToTopicTag(intent, NotificationTagData.InDepthTagData)
            }
        }

        // Logged immediately, before any tag call has finished. The label comes from the topic's
        // class name, so BreakingNews gives push-notifications-breaking-news and InDepth gives
        // push-notifications-in-depth.
        trackingService.trackLocalUserActionAtiV2("push-notifications-${topicName(intent.topic)}", "on")
    }

    private fun subscribeBreakingNews(intent: NotificationSettingsIntent.SubscribeToTopic) {
        notificationSubscriptionRepository.enableAirshipNotifications()

        // State changes without waiting for or checking any result from the enable call.
        updateState { subscribeToTopicReducer.reduce(intent) }
    }

    private fun subscribeToTopicTag(
        intent: NotificationSettingsIntent.SubscribeToTopic,
        tagData: NotificationTagData,
    ) = viewModelScope.launch {
        // The tag call suspends inside the coroutine, so the state is untouched until it returns.
        val result = notificationSubscriptionRepository.subscribeToTag(tagData)

        result.onSuccess {
            updateState {
                subscribeToTopicReducer.reduce(intent)
            }
        }

        result.onFailure {
            // On failure the state carried by the intent is reused with the prompt raised, so the
            // reducer's toggle is not applied.
            showError(intent.state)
        }
    }

    private fun topicName(topic: NotificationTopic): String? {
        // Uses the runtime class's simple name, so renaming a topic class changes its analytics
        // label.
        return topic::class.simpleName?.toKebabCase()
    }

    // Converts a CamelCase name to lower-case kebab-case.
    private fun String.toKebabCase(): String {
        // The first pass splits a lower-upper pair ("InDepth" becomes "In-Depth"), and the second
        // splits an acronym from a following word ("HTTPServer" becomes "HTTP-Server"), before
        // lower-casing with a fixed locale.
        return Regex("([a-z])([A-Z])").replace(this, "$1-$2")
            .let { Regex("([A-Z])([A-Z][a-z])").replace(it, "$1-$2") }
            .lowercase(Locale.ROOT)
    }

    private fun handleUnsubscribe(intent: NotificationSettingsIntent.UnsubscribeFromTopic) {
        when (val topic = intent.topic) {
            is NotificationTopic.Master.BreakingNews -> {
                unsubscribeBreakingNews(intent)
            }

            is NotificationTopic.Standard.InDepth -> {
                unsubscribeFromTopicTag(intent, NotificationTagData.InDepthTagData)
            }
        }

        trackingService.trackLocalUserActionAtiV2("push-notifications-${topicName(intent.topic)}", "off")
    }

    private fun dismissError(intent: NotificationSettingsIntent.DismissError) {
        updateState { dismissErrorState(intent.state) }
    }

    private fun dismissErrorState(state: NotificationSettingsState.ScreenUpdated): NotificationSettingsState.ScreenUpdated {
        // Only the error prompt is cleared; subscriptions and flags stay as they were.
        return state.copy(showPrompt = false)
    }

    private fun unsubscribeBreakingNews(intent: NotificationSettingsIntent.UnsubscribeFromTopic) {
        updateState {
            // The reduced state is checked first, and Airship is switched off only when that new
            // state no longer counts breaking news as subscribed.
            unsubscribeFromTopicReducer.reduce(intent).also {
                if (!it.isBreakingNewsSubscribed) {
                    notificationSubscriptionRepository.disableAirshipNotifications()
                }
            }
        }
    }

    private fun unsubscribeFromTopicTag(
        intent: NotificationSettingsIntent.UnsubscribeFromTopic,
        tagData: NotificationTagData,
    ) = viewModelScope.launch {
        // Works like subscribeToTopicTag: the unsubscribe reducer runs only if the repository call
        // succeeds.
        val result = notificationSubscriptionRepository.unsubscribeFromTag(tagData)

        result.onSuccess {
            updateState {
                unsubscribeFromTopicReducer.reduce(intent)
            }
        }

        result.onFailure {
            showError(intent.state)
        }
    }

    private fun unsubscribeFromAll(state: NotificationSettingsState.ScreenUpdated) {
        viewModelScope.launch {
            // The in-depth tag is removed first. Airship is disabled and the all-off reducer
            // applied only if that succeeds.
            notificationSubscriptionRepository.unsubscribeFromTag(NotificationTagData.InDepthTagData)
                .onSuccess {
                    notificationSubscriptionRepository.disableAirshipNotifications()
                    updateState { unsubscribeFromAllReducer.reduce(state) }
                }
                .onFailure {
                    // On failure Airship is shown as off with the prompt raised, even though
                    // disableAirshipNotifications was not called.
                    updateState { state.copy(isAirshipOn = false, showPrompt = true) }
                }
        }
        // Recorded at once, whatever the coroutine's result turns out to be.
        trackingService.trackLocalUserActionAtiV2("push-notifications-prompt-off", "turn-off")
    }

    private fun keepTopicSubscription(intent: NotificationSettingsIntent.KeepTopicSubscription) {
        updateState {
            // No repository call is made here; keeping a subscription is purely a state change
            // plus tracking.
            keepTopicSubscriptionReducer.reduce(intent)
        }

        trackingService.trackLocalUserActionAtiV2("push-notifications-prompt-off", "keep-on")
    }

    private fun openDeviceSettings() {
        // Navigation goes out as a side effect rather than state, so it is not replayed as part of
        // the screen state.
        NotificationSettingsSideEffect.Navigate.ToPermissions.sendSideEffect()

        trackingService.trackLocalUserActionAtiV2("push-notifications-os-settings", "tap")
    }

    private fun showLoading() {
        updateState { NotificationSettingsState.Loading }
    }

    private fun showError(lastState: NotificationSettingsState.ScreenUpdated) {
        // Reuses the caller's last known screen state and only turns on the prompt, then records
        // an error event.
        updateState { lastState.copy(showPrompt = true) }

        trackingService.trackLocalUserActionAtiV2("push-notifications-error", "error")
    }
}
