/*
 * Assembles push credentials from string resources. The production key, secret and sender always
 * come from resources, while the development key and secret, and in test mode the FCM sender, may
 * be overridden by a test configurator.
 */
package bbc.mobile.news.v3.push.airship

import android.content.Context
import bbc.mobile.news.v3.R
import javax.inject.Inject
import uk.co.quarator.news.push.PushProvider
import uk.co.quarator.news.push.PushService
import uk.co.quarator.news.push.urbanairship.AirshipCredentials

class AirshipCredentialsFactory @Inject constructor(private val context: Context) : PushProvider.CredentialsProvider {
    override fun getCredentials(configurator: PushService.TestConfigurator?): PushProvider.CredentialsProvider.Credentials {
        val productionKey = context.getString(R.string.push_client_production_key)
        val productionSecret = context.getString(R.string.push_client_production_secret)
        // The override applies even outside test mode.
        val developmentKey = valueOrDefault(configurator?.notificationClientKey, context.getString(R.string.push_client_development_key))
        val developmentSecret = valueOrDefault(configurator?.notificationSecret, context.getString(R.string.push_client_development_secret))

        // The sender follows test mode, not the other overrides: a null configurator or disabled
        // test mode yields the production sender even when fcmId is set.
        val fcmSender = when {
            configurator?.isTestModeEnabled == true -> {
                // If sandbox mode enabled and fcm id provided, attempt to use it
                valueOrDefault(configurator.fcmId, context.getString(R.string.push_development_fcm_sender_id))
            }
            else -> {
                context.getString(R.string.push_production_fcm_sender_id)
            }
        }

        return AirshipCredentials(
                productionAppKey = productionKey,
                productionAppSecret = productionSecret,
                developmentAppKey = developmentKey,
                developmentAppSecret = developmentSecret,

                fcmSender = fcmSender
        )
    }

    /**
     * Null and empty both fall back, so an fcmId of "" gives the development sender id resource.
     */
    private fun valueOrDefault(value: String?, default: String): String {
        return when {
            value?.isNotEmpty() == true -> value
            else -> default
        }
    }
}
