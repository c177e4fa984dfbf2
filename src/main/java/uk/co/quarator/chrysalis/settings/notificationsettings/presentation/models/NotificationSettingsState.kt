package uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models

import uk.co.quarator.chrysalis.sdkpersonalisation.presentation.State
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.TopicStatus

/**
 * The notification settings screen: loading, failed to load, or its topics with the push switch
 * ([ScreenUpdated.isAirshipOn]) and the error prompt ([ScreenUpdated.showPrompt]).
 */
sealed interface NotificationSettingsState : State {
    data object Loading : NotificationSettingsState

    data object InitialisationFailed : NotificationSettingsState

    data class ScreenUpdated(
        val isBusy: Boolean,
        val isAirshipOn: Boolean,
        val showPrompt: Boolean,
        val userSubscriptions: List<NotificationTopicUiModel>,
    ) : NotificationSettingsState
}

/**
 * Breaking news counts as subscribed until it is switched off, also while the user is asked to
 * confirm turning everything off.
 */
val NotificationSettingsState.ScreenUpdated.isBreakingNewsSubscribed: Boolean
    get() = userSubscriptions.any {
        it.topic == NotificationTopic.Master.BreakingNews &&
            (it.status == TopicStatus.Subscribed || it.status == TopicStatus.AwaitingConfirmation)
    }
