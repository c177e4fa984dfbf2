/*
 * Builds the sign-in configuration. It uses either values from the policy model or fixed values,
 * chosen by an internal environment setting stored in preferences.
 */
package bbc.mobile.news.v3.common.signin

import android.content.Context

import bbc.mobile.news.signin.SignInConfig
import bbc.mobile.news.v3.common.R
import bbc.mobile.news.v3.common.util.SharedPreferencesManager
import bbc.mobile.news.v3.model.app.PolicyModel

class SignInConfigFactory(private val context: Context) {

    /**
     * Copies each field one-to-one from the policy's sign-in section.
     */
    private fun buildSignInConfig(model: PolicyModel) = SignInConfig(
            isEnabled = model.signInConfig.isEnabled,
            isForceSignOut = model.signInConfig.isForceSignOut,
            redirectUrl = model.signInConfig.redirectURL,
            clientId = model.signInConfig.clientId,
            userOrigin = model.signInConfig.userOrigin,
            flagpoleUrl = model.signInConfig.flagpoleUrl,
            context  =  model.signInConfig.context)

    fun createSignInConfig(policyModel: PolicyModel): SignInConfig {
        // The stored value is compared by string equality with the live and test environment
        // resources. Any other value falls through to the policy model.
        val environment = SharedPreferencesManager.getInternalSignInEnvironment()

        return when (environment) {
            context.getString(R.string.bbc_environment_live) -> createEnvironmentConfig(LIVE_URL)
            context.getString(R.string.bbc_environment_test) -> createEnvironmentConfig(TEST_URL)
            else -> buildSignInConfig(policyModel)
        }
    }

    /**
     * Only the flagpole URL differs between the live and test configs. The other fields are fixed:
     * sign-in is enabled and sign-out is not forced.
     */
    private fun createEnvironmentConfig(flagpoleUrl: String) = SignInConfig(
            isEnabled = true,
            isForceSignOut = false,
            redirectUrl = "http://www.news.example/news",
            clientId = "YOUR_CLIENT_ID",
            userOrigin = "newsNMA",
            flagpoleUrl = flagpoleUrl,
            context = "news")

    companion object {
        private const val LIVE_URL = "https://idcta.api.news.example/idcta/config"
        private const val TEST_URL = "https://idcta.test.api.news.example/idcta/config"
    }
}
