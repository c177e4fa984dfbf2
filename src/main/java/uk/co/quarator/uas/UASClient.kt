package uk.co.quarator.uas

import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.uas.follows.FollowsManager
import uk.co.quarator.uas.follows.UASFollowsManager

/**
 * The user activity service: every request goes to [baseEndpoint] through [httpClient] with the
 * client's API key; [followsManager] reads and changes the user's follows there.
 */
class UASClient(httpClient: BBCHttpClient, baseEndpoint: String, apiKey: String) {

    private val requesting = UASRequesting(httpClient, baseEndpoint, UASRequestDecorator(apiKey))

    val followsManager: FollowsManager = UASFollowsManager(requesting)
}
