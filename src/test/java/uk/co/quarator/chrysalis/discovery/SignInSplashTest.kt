/*
 * Checks which state the sign-in splash starts in. Preferences come from PreferencesModule over
 * Robolectric shared preferences. The sign-in provider follows the mutable user, and the config
 * stub reports is_force_sign_out from forceSignOut. Each viewModel() call builds a new view model
 * through SplashViewModelModule over the same preferences, so a dismissal outlasts the instance
 * that made it. The tests expect the force-sign-out flag to bring back an upsell that was already
 * dismissed.
 */
package uk.co.quarator.chrysalis.discovery

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.analytics.sign_in.SignInListener
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.di.modules.PreferencesModule
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper
import uk.co.quarator.chrysalis.core.testAppInfo
import uk.co.quarator.chrysalis.discovery.di.SplashViewModelModule
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashViewModel
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashViewModel.SplashState
import uk.co.quarator.model.User
import uk.co.quarator.nswapps.remoteconfig.news.GetAppConfigUseCase
import uk.co.quarator.nswapps.remoteconfig.news.repository.RemoteConfigRepository
import uk.co.quarator.nswapps.remoteconfig.news.utils.ConfigMap

/** Job: the sign-in splash shows its upsell to a signed-out user until it is dismissed (per user, dropped on a forced sign-out). */
@RunWith(RobolectricTestRunner::class)
class SignInSplashTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = PreferencesModule.providePreferencesRepository(
        SharedPreferencesRepository(context, PreferencesModule.provideSharedPreferences(context), DarkModePreferenceMapper(context), testAppInfo()),
    )
    private var forceSignOut = false
    private var user: User? = null
    private val signIn = object : SignInProvider {
        // Signed in exactly when a user is set.
        override fun isSignedIn() = user != null
        override fun getSignedInUser() = user
        override fun getAuthenticationHeaders() = emptyMap<String, String>()
        override fun addOnSignInListener(listener: SignInListener) = Unit
    }
    private val appConfig = GetAppConfigUseCase(RemoteConfigRepository(object : ConfigMap {
        // True only for is_force_sign_out, and only while forceSignOut is set.
        override fun booleanFor(key: String) = key == "is_force_sign_out" && forceSignOut
        override fun doubleFor(key: String) = 0.0
        override fun longFor(key: String) = 0L
        override fun stringFor(key: String) = ""
    }))

    /**
     * The factory gets a map from view model class to Provider and builds SplashViewModel from
     * that entry on create.
     */
    private fun viewModel() = SplashViewModelModule.providesSplashViewModelFactory(
        mapOf(SplashViewModel::class.java to javax.inject.Provider {
            SplashViewModelModule.providesViewModelMap(
                SplashViewModel(signIn, SplashViewModelModule.providesUpsellStateRepository(signIn, appConfig, prefs)),
            )
        }),
    ).create(SplashViewModel::class.java)

    @Test
    fun upsellIsShownUntilDismissed() {
        val first = viewModel()
        assertEquals(SplashState.SignInUpsell, first.state.value)
        first.onUpsellDismissed()
        assertEquals(SplashState.Continue, first.state.value)
        // A fresh view model still continues, because the dismissal was stored in the shared
        // preferences.
        assertEquals(SplashState.Continue, viewModel().state.value)
    }

    @Test
    fun signedInUserGoesOnAndDismissalsAreDroppedOnForcedSignOut() {
        user = User("A", null, "hashed-a")
        // A signed-in user skips the upsell.
        assertEquals(SplashState.Continue, viewModel().state.value)
        user = null
        // The dismissal is made while signed out.
        viewModel().onUpsellDismissed()
        forceSignOut = true
        // With forced sign-out on, the stored dismissal no longer applies and the upsell shows
        // again.
        assertEquals(SplashState.SignInUpsell, viewModel().state.value)
    }
}
