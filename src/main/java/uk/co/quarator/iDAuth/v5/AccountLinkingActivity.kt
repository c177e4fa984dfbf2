package uk.co.quarator.iDAuth.v5

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import uk.co.quarator.authtoolkit.accountlinking.AccountLinkingDependencyProvider
import uk.co.quarator.authtoolkit.accountlinking.AccountLinkingViewModel
import uk.co.quarator.authtoolkit.accountlinking.ConsentScreenFragment
import uk.co.quarator.authtoolkit.accountlinking.ThirdPartyClient

/**
 * Links the signed-in account to a third-party client (Sonos, Alexa). The client opens it with an
 * authorisation request URI: client_id, redirect_uri and state as query parameters. The consent
 * screen shows once the account manager has checked the user may link.
 */
class AccountLinkingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = AccountLinkingDependencyProvider.getViewModel(this) as AccountLinkingViewModel
        val request = intent?.data
        val clientId = request?.getQueryParameter("client_id")
        val redirectUri = request?.getQueryParameter("redirect_uri")
        val state = request?.getQueryParameter("state")
        if (clientId == null || redirectUri == null || state == null ||
            (clientId == ThirdPartyClient.Sonos.clientId && !viewModel.isCallingPackageAllowed(callingPackage))
        ) {
            finish()
            return
        }
        viewModel.clientId = clientId
        viewModel.redirectUri = redirectUri
        viewModel.state = state

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ConsentScreenFragment()).commitNow()
            viewModel.accountLink(clientId, this)
        }
    }
}
