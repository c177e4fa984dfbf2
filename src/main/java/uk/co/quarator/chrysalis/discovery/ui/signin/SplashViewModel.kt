/*
 * Decides once, when constructed, whether the splash shows the sign-in upsell. It moves to
 * Continue when the user dismisses the upsell, recording the dismissal under the sign_in feature.
 */
package uk.co.quarator.chrysalis.discovery.ui.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.discovery.ui.UpsellStateRepository

/**
 * The sign-in splash: a signed-out user who has not dismissed the sign-in upsell sees it; everyone
 * else goes straight on.
 */
class SplashViewModel @Inject constructor(
    private val signInProvider: SignInProvider,
    private val upsellStateRepository: UpsellStateRepository,
) : ViewModel() {

    private val _state = MutableLiveData(initialState())
    val state: LiveData<SplashState> = _state

    /**
     * The dismissal is stored before Continue is emitted, so it is recorded by the time the
     * activity finishes.
     */
    fun onUpsellDismissed() {
        upsellStateRepository.dismissUpsell(SIGN_IN_UPSELL)
        _state.value = SplashState.Continue
    }

    /**
     * A signed-in user short-circuits the check, so the repository is not asked; it is only
     * consulted for signed-out users.
     */
    private fun initialState(): SplashState =
        if (signInProvider.isSignedIn || upsellStateRepository.isUpsellDismissed(SIGN_IN_UPSELL)) {
            SplashState.Continue
        } else {
            SplashState.SignInUpsell
        }

    sealed class SplashState {
        object SignInUpsell : SplashState()
        object Continue : SplashState()
    }

    companion object {
        const val SIGN_IN_UPSELL = "sign_in"
    }
}
