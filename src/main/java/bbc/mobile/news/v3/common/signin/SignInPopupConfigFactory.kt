/*
 * Builds the sign-in popup configuration from the policy model, unless an internal environment
 * preference selects live or test. In that case a fixed, enabled popup is used.
 */
package bbc.mobile.news.v3.common.signin

import android.content.Context

import bbc.mobile.news.signin.SignInPopupConfig
import bbc.mobile.news.v3.common.R
import bbc.mobile.news.v3.common.util.SharedPreferencesManager
import bbc.mobile.news.v3.model.app.PolicyModel

class SignInPopupConfigFactory(private val context: Context) {

    /**
     * Copies the three popup fields from the policy unchanged.
     */
    private fun buildPopupConfig(model: PolicyModel) = SignInPopupConfig(
            isEnabled = model.popupConfig.isEnabled,
            mode = model.popupConfig.mode,
            whyRegisterURL = model.popupConfig.whyRegisterURL)

    fun createPopupConfig(policyModel: PolicyModel): SignInPopupConfig {
        val environment = SharedPreferencesManager.getInternalSignInEnvironment()

        // Live and test give identical configs, with mode vsi and the same why-register URL. Only
        // other values read the policy.
        return when (environment) {
            context.getString(R.string.bbc_environment_live) -> createEnabledPopupConfig("vsi", WHY_REGISTER_URL)
            context.getString(R.string.bbc_environment_test) -> createEnabledPopupConfig("vsi", WHY_REGISTER_URL)
            else -> buildPopupConfig(policyModel)
        }
    }

    private fun createEnabledPopupConfig(mode: String, whyRegisterUrl: String) = SignInPopupConfig(
            isEnabled = true,
            mode = mode,
            whyRegisterURL = whyRegisterUrl)

    companion object {
        private const val WHY_REGISTER_URL = "http://www.news.example/help/why-we-are-asking-you-to-sign-in-nma"
    }
}
