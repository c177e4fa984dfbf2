package uk.co.quarator.authtoolkit.startup

import android.content.Context
import android.content.Intent
import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityStatus
import uk.co.quarator.authtoolkit.capability.CustomTabPackageProvider
import uk.co.quarator.authtoolkit.domain.ConfigAllowListProvider
import uk.co.quarator.authtoolkit.federatedFlow.FederatedFlowPresenter
import uk.co.quarator.authtoolkit.startup.interfaces.SignInCallBack
import uk.co.quarator.authtoolkit.tabhost.SignInActivity

/**
 * The toolkit's web sign-in: the custom tab is shown by the tab host (SignInActivity), which reads
 * the journey from SignInDependencyProvider.
 */
object AuthToolkitWebUI {
    fun getFederatedFlowPresenter(
        context: Context,
        allowListProvider: ConfigAllowListProvider,
        redirectUrl: String
    ): FederatedFlowPresenter = CustomTabFederatedFlowPresenter(context.applicationContext, allowListProvider)

    /**
     * A custom tab can be used when a browser that supports them is installed and the remote
     * config's allow list (or its fallback browser) names it.
     */
    private class CustomTabFederatedFlowPresenter(
        private val context: Context,
        private val allowListProvider: ConfigAllowListProvider
    ) : FederatedFlowPresenter {
        override fun canPresentFederatedFlow(): CustomTabCapabilityStatus {
            val packages = CustomTabPackageProvider(context).getPackages()
            if (packages.isEmpty()) return CustomTabCapabilityStatus.NOT_CAPABLE_NO_CUSTOM_TAB
            val allowed = allowListProvider.allowList + allowListProvider.fallBackCustomTab
            return if (packages.any { it in allowed }) {
                CustomTabCapabilityStatus.CAPABLE
            } else {
                CustomTabCapabilityStatus.NOT_CAPABLE_UNSUPPORTED_CUSTOM_TAB
            }
        }

        override fun present(signInCallBack: SignInCallBack) {
            context.startActivity(Intent(context, SignInActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
