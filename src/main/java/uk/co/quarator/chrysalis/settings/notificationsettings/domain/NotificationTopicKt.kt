/*
 * Defines the fixed list of notification topics for settings, each pairing a toggle with title and
 * subtitle string resources, two flags and a toggle callback.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.domain

import uk.co.quarator.analytics.push_notifications.notificationsettings.NotificationToggle
import uk.co.quarator.chrysalis.settings.R

/**
 * Built once as an immutable top-level list, so every reader sees the same entries in this order.
 */
val topics: List<NotificationTopic> = listOf(
    NotificationTopic(
        NotificationToggle.BreakingNews,
        R.string.settings_notifications_master_toggle_title,
        R.string.settings_notifications_master_toggle_sub_title,
        true,
        false,
        ::onBreakingNewsToggled,
    ),
    NotificationTopic(
        NotificationToggle.InDepth,
        R.string.settings_notification_bbc_indepth_title,
        R.string.settings_notification_bbc_indepth_sub_title,
        true,
        false,
        ::onInDepthToggled,
    ),
)

/**
 * Passed by reference as the BreakingNews entry's toggle callback.
 */
fun onBreakingNewsToggled(enabled: Boolean) {

}

fun onInDepthToggled(enabled: Boolean) {

}
