/*
 * Provides the notifications permission check, built on the graph's Context. It is unscoped, so
 * each request gets a new instance.
 */
package uk.co.quarator.chrysalis.onboarding.di

import android.content.Context
import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.onboarding.notifications.NotificationsPermissionStatus

@Module
class NotificationsPermissionStatusModule {
    @Provides
    fun providesNotificationPermissionStatus(context: Context): NotificationsPermissionStatus =
        NotificationsPermissionStatus(context)
}
