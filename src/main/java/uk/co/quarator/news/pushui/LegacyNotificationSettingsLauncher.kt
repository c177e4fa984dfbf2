/*
 * Opens the legacy notification settings activity after storing the push service in
 * DependencyLocator.
 */
package uk.co.quarator.news.pushui

import android.content.Context
import androidx.annotation.StyleRes
import uk.co.quarator.news.push.PushService

object LegacyNotificationSettingsLauncher {
    @JvmStatic
    fun launch(context: Context, service: PushService, @StyleRes styleRes: Int?) {
        // Registration comes before startActivity; a later launch replaces the stored service
        // under the same class key.
        DependencyLocator.register(PushService::class.java to service)
        context.startActivity(LegacyNotificationSettingsActivity.createIntent(context, styleRes))
    }
}
