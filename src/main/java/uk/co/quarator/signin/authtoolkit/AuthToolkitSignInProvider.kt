/*
 * Connects the app's SignInProvider contract to the auth toolkit through an AuthToolkitWrapper.
 * Sign-in actions and the user, signed-in and header reads go straight to the wrapper on every
 * call, with nothing cached here. Listeners are wrapped in adapters that turn toolkit events into
 * SignInListener callbacks, and a map remembers each adapter so it can be unregistered later.
 * Configuration is refreshed from a remote source only once the initialiser reports it expired.
 */
package uk.co.quarator.signin.authtoolkit

import android.app.Activity
import android.content.Context
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.WeakHashMap
import uk.co.quarator.iDAuth.AuthorizationEventListener
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent
import uk.co.quarator.iDAuth.events.SignInFailedEvent
import uk.co.quarator.iDAuth.events.SignOutFailedEvent
import uk.co.quarator.iDAuth.events.SignedInEvent
import uk.co.quarator.iDAuth.events.SignedOutEvent
import uk.co.quarator.model.User
import uk.co.quarator.signin.SignInConfig
import uk.co.quarator.signin.SignInListener
import uk.co.quarator.signin.SignInProvider
import uk.co.quarator.signin.authtoolkit.init.AuthToolkitInitialiser
import uk.co.quarator.signin.authtoolkit.init.CurrentTime
import uk.co.quarator.signin.authtoolkit.init.InitialiseWithConfigStore
import uk.co.quarator.signin.authtoolkit.init.LastKnownConfigStore

internal class AuthToolkitSignInProvider(
        private val authToolkit: AuthToolkitWrapper,
        private val remoteConfigSource: Single<SignInConfig>,
        private val authToolkitInitialiser: AuthToolkitInitialiser,
        private val currentTime: CurrentTime) : SignInProvider {

    /**
     * Maps each listener to the adapter registered for it, so removal can pass the toolkit the
     * same adapter object. Keys are held weakly, and lookups use the listener's equals and
     * hashCode.
     */
    private val listenerAdapters = WeakHashMap<SignInListener, AuthorizationEventListener>()

    /**
     * Wires in RealAuthToolkit and an initialiser backed by a last-known config store built from
     * the context.
     */
    constructor(context: Context, remoteConfigSource: Single<SignInConfig>, currentTime: CurrentTime) : this(
            RealAuthToolkit(),
            remoteConfigSource,
            InitialiseWithConfigStore(context, LastKnownConfigStore(context)),
            currentTime
    )

    override fun signOut() {
        authToolkit.signOut()
    }

    override fun launchSignInActivity() {
        authToolkit.signIn()
    }

    override fun register() {
        authToolkit.register()
    }

    /**
     * The containsKey check stops a listener from being wrapped and registered twice, so repeated
     * adds produce one callback per event.
     */
    override fun addOnSignInListener(listener: SignInListener) {
        if (!listenerAdapters.containsKey(listener)) {
            val listenerAdapter = SignInListenerAdapter(listener)
            authToolkit.addListener(listenerAdapter)
            listenerAdapters[listener] = listenerAdapter
        }
    }

    /**
     * A listener that was never added, or was already removed, is ignored.
     */
    override fun removeOnSignInListener(listener: SignInListener) {
        listenerAdapters[listener]?.let {
            authToolkit.removeListener(it)
            listenerAdapters.remove(listener)
        }
    }

    override fun showAccountManager(activity: Activity) {
        authToolkit.showAccountManager(activity)
    }

    /**
     * Expiry is checked against the current time, and the fetch runs only when the configuration
     * has expired. The subscription is added to the caller's CompositeDisposable, so disposing it
     * cancels a fetch in flight. On success the config is stamped with the time it arrived, not
     * the time of the check, before going to the initialiser. Errors are swallowed and nothing is
     * updated, so a later call checks expiry again.
     */
    override fun refreshConfiguration(disposable: CompositeDisposable) {
        if (authToolkitInitialiser.configurationExpired(currentTime.provideCurrentTimeMillis())) {
            disposable.add(remoteConfigSource.subscribe(
                    { config ->
                        authToolkitInitialiser.updateConfiguration(authToolkit,
                                config.copy(timestampUtcMillis = currentTime.provideCurrentTimeMillis()))
                    }, { }))
        }
    }

    /**
     * Each read asks the toolkit again, so the value reflects its current state.
     */
    override val signedInUser: User?
        get() = authToolkit.signedInUser()

    override val isSignedIn: Boolean
        get() = authToolkit.isSignedIn()

    override val authenticationHeaders: Map<String, String>
        get() = authToolkit.authenticationHeaders()

    // Forwards auth toolkit events to a SignInListener.
    private inner class SignInListenerAdapter(val listener: SignInListener) : AuthorizationEventListener {
        // Left empty because SignInListener has no sign-out-failure callback.
        override fun onSignOutFailed(signedOutFailedEvent: SignOutFailedEvent?) {
        }

        override fun onRefreshTokenCompleted(refreshTokenCompletedEvent: RefreshTokenCompletedEvent) {
            listener.onRefreshTokenCompleted()
        }

        override fun onRefreshTokenFailed(refreshTokenFailedEvent: RefreshTokenFailedEvent) {
            listener.onRefreshTokenFailed()
        }

        override fun onSignIn(signedInEvent: SignedInEvent) {
            listener.onSignIn()
        }

        override fun onSignInFailed(signInFailedEvent: SignInFailedEvent) {
            listener.onSignInFailed()
        }

        override fun onSignedOut(signedOutEvent: SignedOutEvent) {
            listener.onSignedOut()
        }

        override fun onActiveUserChanged() {
            listener.onActiveUserChanged()
        }
    }
}
