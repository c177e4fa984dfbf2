package uk.co.quarator.analytics.push_notifications

import android.os.Build
import versionhelper.VersionHelper

/**
 * Uses the real SDK level unless a test configurator impersonates Android N; impersonation can only
 * force the pre-Oreo answer.
 */
class AndroidVersionHelperCanOverride : VersionHelper {
    private var testConfigurator: PushService.TestConfigurator? = null

    fun setTestConfigurator(testConfigurator: PushService.TestConfigurator) {
        this.testConfigurator = testConfigurator
    }

    override fun isOreoOrAbove(): Boolean =
        testConfigurator?.isImpersonatingAndroidN() != true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
