/*
 * Creates an AccountLinkingViewModel from the dependencies given at construction, any of which may
 * be null. create ignores modelClass and returns a new AccountLinkingViewModel, cast unchecked to
 * the requested type.
 */
package uk.co.quarator.authtoolkit.accountlinking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.profiles.domain.SignOutPerformer
import uk.co.quarator.iDAuth.AuthManager

class AccountLinkingViewModelFactory(
        private val tokenProvider: TokenProvider?,
        private val authManager: AuthManager?,
        private val signOutPerformer: SignOutPerformer?,
        private val eventConsumerProvider: EventConsumerProvider?,
        private val configRepo: ConfigRepo?) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AccountLinkingViewModel(tokenProvider, authManager, signOutPerformer, eventConsumerProvider, configRepo) as T
    }
}
