/*
 * Exposes three state flows that the screens collect. A listener feeds toolkit sign-in events into
 * the same flows, so the AuthManager path and the coordinator path both end with signedIn set to
 * true. The listener is added the first time authManager is read and removed in onCleared.
 */
package uk.co.quarator.authtoolkitnativeauthui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uk.co.quarator.authtoolkit.AuthToolkit
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.AuthorizationEventListener
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent
import uk.co.quarator.iDAuth.events.SignInFailedEvent
import uk.co.quarator.iDAuth.events.SignOutFailedEvent
import uk.co.quarator.iDAuth.events.SignedInEvent
import uk.co.quarator.iDAuth.events.SignedOutEvent
import uk.co.quarator.authtoolkitnativeauthui.ui.NativeSignInUiState
import uk.co.quarator.authtoolkitnativeauthui.ui.error.SignInErrorType

/**
 * State of the native sign-in screens: the error shown under the fields, the help text asked for,
 * and whether sign-in went through. When the authorization coordinator started the screen (its
 * NativeSignInDependencies are set), the form's username and password are signed in through its
 * callback and the code exchanged for tokens; otherwise sign-in and registration go to the
 * toolkit's AuthManager, which is asked for only when first needed.
 */
class NativeSignInViewModel(
    private val authManagerProvider: () -> AuthManager = AuthToolkit::getAuthManager,
    val usesLandscapeLayout: Boolean = false,
    val withLinkAccount: Boolean = false,
    private val dependencies: () -> NativeSignInDependencies? = { NativeSignInDependencyProvider.nativeSignInDependencies },
) : ViewModel() {
    // Starts with no error and is changed by signIn, by the listener and by clearErrorState, which
    // typing in a field calls.
    private val _errorUiState = MutableStateFlow<NativeSignInUiState>(NativeSignInUiState.NoError)
    val errorUiState: StateFlow<NativeSignInUiState> = _errorUiState

    private val _helpLink = MutableStateFlow("")
    val helpLink: StateFlow<String> = _helpLink

    private val _signedIn = MutableStateFlow(false)
    val signedIn: StateFlow<Boolean> = _signedIn

    // Only sign-in success and failure change state; the other toolkit events are ignored.
    private val listener = object : AuthorizationEventListener {
        override fun onSignIn(event: SignedInEvent) {
            _errorUiState.value = NativeSignInUiState.NoError
            _signedIn.value = true
        }

        override fun onSignInFailed(event: SignInFailedEvent) {
            _errorUiState.value = NativeSignInUiState.Error(event.errorMessage)
        }

        override fun onRefreshTokenCompleted(event: RefreshTokenCompletedEvent) {}
        override fun onRefreshTokenFailed(event: RefreshTokenFailedEvent) {}
        override fun onActiveUserChanged() {}
        override fun onSignOutFailed(signOutEvent: SignOutFailedEvent) {}
        override fun onSignedOut(signOutEvent: SignedOutEvent) {}
    }

    // Remembers the manager the listener was added to, so the manager is fetched and registered
    // once and the listener is removed from that same instance.
    private var registeredAuthManager: AuthManager? = null

    // The first read calls the provider and adds the listener; later reads return the stored
    // manager.
    private val authManager: AuthManager
        get() = registeredAuthManager
            ?: authManagerProvider().also { it.addListener(listener); registeredAuthManager = it }

    /** Both fields must be filled before the service is asked. */
    fun signIn(username: String, password: String) {
        // For example, a username of spaces with any password shows MissingCredentials and nothing
        // is sent.
        if (username.isBlank() || password.isBlank()) {
            _errorUiState.value = NativeSignInUiState.MissingCredentials
            return
        }
        // Without coordinator dependencies, the AuthManager's own sign-in runs and the typed
        // fields are not passed on.
        val callback = dependencies()?.callback ?: return authManager.signIn()
        viewModelScope.launch {
            // The code from signIn is exchanged for tokens; a failed exchange rethrows inside
            // mapCatching, so both kinds of failure reach onFailure.
            callback.signIn(username, password)
                .mapCatching { code -> callback.exchange(code).getOrThrow() }
                .onSuccess {
                    _errorUiState.value = NativeSignInUiState.NoError
                    _signedIn.value = true
                    callback.onSuccess()
                }
                .onFailure { error ->
                    val message = error.message.orEmpty()
                    _errorUiState.value = NativeSignInUiState.Error(message)
                    // An IOException is reported as NETWORK and any other failure as SERVER, with
                    // no trace id; a failure without a message shows empty error text.
                    val type = if (error is IOException) SignInErrorType.NETWORK else SignInErrorType.SERVER
                    callback.onError(message, type, null)
                }
        }
    }

    fun displayRegistrationScreen() {
        dependencies()?.callback?.onRegistrationViewed()
        // Registration always goes to the AuthManager, even when the coordinator started the
        // screen; the callback only records the view.
        authManager.register()
    }

    fun displayHelpScreen(link: String) {
        dependencies()?.callback?.onHelpViewed(link)
        _helpLink.value = link
    }

    fun clearErrorState() {
        _errorUiState.value = NativeSignInUiState.NoError
    }

    override fun onCleared() {
        // The listener is removed only if the manager was ever fetched, since only then was it
        // added.
        registeredAuthManager?.removeListener(listener)
    }
}
