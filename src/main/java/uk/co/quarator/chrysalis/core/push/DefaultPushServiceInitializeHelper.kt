package uk.co.quarator.chrysalis.core.push

import uk.co.quarator.analytics.push_notifications.PushServiceInitializeHelper
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.android.optimizely.OptimizelyService

/**
 * Starts the push service at start-up when the build [enabled] it.
 */
class DefaultPushServiceInitializeHelper(
    private val enabled: Boolean,
    private val signInProvider: SignInProvider,
    private val optimizelyService: OptimizelyService,
) : PushServiceInitializeHelper {
    override fun shouldEnablePushService(): Boolean = enabled
}
