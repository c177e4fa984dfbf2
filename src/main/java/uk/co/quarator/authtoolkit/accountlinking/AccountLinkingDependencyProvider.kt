/*
 * Keeps the account linking dependencies in settable fields that are assigned before the screen
 * asks for its view model. getViewModel hands whatever is set at that moment, including nulls, to
 * a new factory.
 */
package uk.co.quarator.authtoolkit.accountlinking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.profiles.domain.SignOutPerformer
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.v5.AccountLinkingActivity

object AccountLinkingDependencyProvider {
    var tokenProvider: TokenProvider? = null
    var authManager: AuthManager? = null
    var signOutPerformer: SignOutPerformer? = null
    var eventConsumerProvider: EventConsumerProvider? = null
    var configRepo: ConfigRepo? = null

    fun getViewModel(activity: AccountLinkingActivity): ViewModel {
        val factory = AccountLinkingViewModelFactory(
                tokenProvider,
                authManager,
                signOutPerformer,
                eventConsumerProvider,
                configRepo
        )

        // ViewModelProvider returns a view model already stored for this activity, so changing
        // these fields afterwards does not reach that instance.
        return ViewModelProvider(activity, factory).get(AccountLinkingViewModel::class.java)
    }
}
