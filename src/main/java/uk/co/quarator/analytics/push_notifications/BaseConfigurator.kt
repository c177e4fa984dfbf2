/*
 * Answers the push service's configuration questions by asking the version helper and push
 * provider again on every read.
 */
package uk.co.quarator.analytics.push_notifications

import versionhelper.VersionHelper

class BaseConfigurator(private val pushProvider: PushProvider, private val versionHelper: VersionHelper) : PushService.Configurator {

    override val isLegacyPreOreoConfiguration: Boolean
        get() = !versionHelper.isOreoOrAbove()
    override val isSupported: Boolean
        get() = pushProvider.canDeviceSupportPush()
}
