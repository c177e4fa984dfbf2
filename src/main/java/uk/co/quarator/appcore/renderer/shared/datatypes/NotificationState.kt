package uk.co.quarator.appcore.renderer.shared.datatypes

/** Whether notifications are on for the item a notification button belongs to. */
enum class NotificationState { Enabled, Disabled }
