/*
 * Turns an Initialise intent, which carries the settings the view model has read, into the loaded
 * screen. It maps the fixed row list listOfNotificationTopicsUiModels, keeps each row's texts and
 * sets only its status. It builds a fresh state instead of copying one, so busy and the error
 * prompt always start cleared.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation

import javax.inject.Inject
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.models.NotificationTagData
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.TopicStatus
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsState
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.listOfNotificationTopicsUiModels

/**
 * The screen as loaded: every topic is disabled while the device does not allow the app's
 * notifications; otherwise breaking news follows the push switch and each standard topic its tag.
 */
class InitialiseReducer @Inject constructor() {
    fun reduce(intent: NotificationSettingsIntent.Initialise): NotificationSettingsState.ScreenUpdated =
        NotificationSettingsState.ScreenUpdated(
            isBusy = false,
            isAirshipOn = intent.isAirshipEnabled,
            showPrompt = false,
            userSubscriptions = listOfNotificationTopicsUiModels.map { model ->
                val subscribed = when (model.topic) {
                    // Breaking news mirrors the push switch and has no tag: isAirshipEnabled =
                    // true with an empty tag list still gives Subscribed.
                    NotificationTopic.Master.BreakingNews -> intent.isAirshipEnabled
                    // A standard topic is on only when its tag is among the user's tag
                    // subscriptions.
                    NotificationTopic.Standard.InDepth -> NotificationTagData.InDepthTagData in intent.userSubscriptions
                }
                model.copy(
                    status = when {
                        // The device check comes first. With the app's notifications blocked, push
                        // on and the in-depth tag present still give Disabled for both rows.
                        !intent.isDeviceEnabled -> TopicStatus.Disabled
                        subscribed -> TopicStatus.Subscribed
                        else -> TopicStatus.NotSubscribed
                    },
                )
            },
        )
}
