/*
 * Produces the notification button data for a topic header; TopicHeaderMapper reaches it through
 * the mapping context's notificationButtonMapper.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import android.content.Context
import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.NotificationButtonData
import uk.co.quarator.appcore.renderer.shared.datatypes.NotificationState
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.NotificationButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.NotificationButtonState
import uk.co.quarator.nswapps.presmapping.R

/** A topic's notification button, shown only where the app can send notifications. */
class NotificationButtonMapper {
    fun map(button: NotificationButton?, areNotificationsAvailable: Boolean, context: Context): NotificationButtonData? {
        // Either condition alone suppresses the button: a button that exists while notifications
        // are unavailable still yields null.
        if (button == null || !areNotificationsAvailable) return null
        // The Disabled state is labelled with the notifications-off string and carries
        // NotificationState.Disabled.
        return when (button.buttonState) {
            NotificationButtonState.Disabled ->
                NotificationButtonData(context.getString(R.string.appcore_notifications_off), NotificationState.Disabled)
        }
    }
}
