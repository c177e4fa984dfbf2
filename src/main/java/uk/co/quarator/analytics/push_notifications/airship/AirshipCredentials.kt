package uk.co.quarator.analytics.push_notifications.airship

import uk.co.quarator.analytics.push_notifications.PushProvider

/**
 * The production and development key/secret pairs; the provider picks the pair by test mode.
 */
data class AirshipCredentials(
    val productionAppKey: String,
    val productionAppSecret: String,
    val developmentAppKey: String,
    val developmentAppSecret: String
) : PushProvider.CredentialsProvider.Credentials
