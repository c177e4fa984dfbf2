package uk.co.quarator.chrysalis.settings.notificationsettings.domain

/**
 * A topic's switch: on, off, off while the device does not allow the app's notifications, or
 * (the master topic) waiting for the user to confirm turning everything off.
 */
enum class TopicStatus {
    Subscribed,
    NotSubscribed,
    Disabled,
    AwaitingConfirmation,
}
