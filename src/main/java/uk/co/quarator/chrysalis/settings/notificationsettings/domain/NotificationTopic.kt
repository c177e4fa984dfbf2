package uk.co.quarator.chrysalis.settings.notificationsettings.domain

/**
 * The notification topics of the settings screen: breaking news is the master topic (the push
 * switch itself), the standard topics are tags on top of it.
 */
sealed class NotificationTopic {
    sealed class Master : NotificationTopic() {
        data object BreakingNews : Master()
    }

    sealed class Standard : NotificationTopic() {
        data object InDepth : Standard()
    }
}
