/*
 * Holds production and development key and secret pairs plus an FCM sender, passed to the push
 * layer as provider credentials.
 */
package uk.co.quarator.news.push.urbanairship

import uk.co.quarator.news.push.PushProvider

data class AirshipCredentials(
        val productionAppKey: String,
        val productionAppSecret: String,
        val developmentAppKey: String,
        val developmentAppSecret: String,
        val fcmSender: String
) : PushProvider.CredentialsProvider.Credentials
