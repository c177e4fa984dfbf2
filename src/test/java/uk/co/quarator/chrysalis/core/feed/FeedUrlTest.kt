/*
 * Checks the feed URL builder and the remote config compatibility check over Robolectric shared
 * preferences. The app config stub fails on any read, so a passing test shows none of these paths
 * reads remote config. chooseFeed writes the discovery API selection and custom URL straight into
 * shared preferences. feedUrls then builds the use case through generated factories with the UK
 * flavour. A segment is appended as a query parameter only when signed in and the stored config
 * version is compatible. Each screen adds its own path to the base URL.
 */
package uk.co.quarator.chrysalis.core.feed

import android.content.Context
import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.analytics.sign_in.SignInListener
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideCheckCompatibilityUseCaseFactory
import uk.co.quarator.chrysalis.core.di.modules.PreferencesModule
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper
import uk.co.quarator.chrysalis.core.testAppInfo
import uk.co.quarator.model.User
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase

/** The screens' feed addresses (offline sync, discovery) and the remote config's compatibility check. */
@RunWith(RobolectricTestRunner::class)
class FeedUrlTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val sharedPreferences = PreferencesModule.provideSharedPreferences(context)
    private val preferences = SharedPreferencesRepository(context, sharedPreferences, DarkModePreferenceMapper(context), testAppInfo())
    /**
     * Any call to getAppConfig throws, failing the test.
     */
    private val appConfig = AppConfigUseCase { error("no config read") }
    private val compatibility = CoreModule_ProvideCheckCompatibilityUseCaseFactory.provideCheckCompatibilityUseCase(appConfig, testAppInfo(), preferences)

    @Test
    fun customFeedGivesEachScreensUrlWithTheSegment() {
        chooseFeed(context.getString(R.string.value_abl_discovery_api_selection_custom), "http://127.0.0.1:8080/feed")
        // The stored version 1 matches testAppInfo's versionCode of 1, so the compatibility check
        // passes and the segment can be added.
        preferences.setRemoteConfigAppVersion(1)
        preferences.setAudienceSegment("a1_0.8")
        val build = feedUrls(signedIn = true)
        // Home adds no path, while Videos adds "/videos". Both get "?segment=a1_0.8".
        assertEquals("http://127.0.0.1:8080/feed?segment=a1_0.8", build.build(Screen.Home))
        assertEquals("http://127.0.0.1:8080/feed/videos?segment=a1_0.8", build.build(Screen.Videos))
    }

    @Test
    fun remoteConfigIsCompatibleOnceResetForThisVersion() {
        preferences.setRemoteConfigAppVersion(0)
        // Stored version 0 against app version 1 is incompatible.
        assertEquals(false, compatibility.isCompatible())
        preferences.setRemoteConfigAppVersion(1)
        assertEquals(true, compatibility.isCompatible())
    }

    @Test
    fun noEndpointOrNoSegmentCases() {
        preferences.setAudienceSegment("a1_0.8")
        preferences.setRemoteConfigAppVersion(1)
        chooseFeed(context.getString(R.string.value_abl_discovery_api_selection_abl_live), "http://127.0.0.1:8080/feed")
        // With the live selection the test expects an empty URL for Home in this setup.
        assertEquals("", feedUrls(signedIn = true).build(Screen.Home))
        chooseFeed(context.getString(R.string.value_abl_discovery_api_selection_custom), "http://127.0.0.1:8080/feed")
        // Signed out, no segment is added even though one is stored.
        assertEquals("http://127.0.0.1:8080/feed/topics", feedUrls(signedIn = false).build(Screen.Topics))
        preferences.setRemoteConfigAppVersion(0)
        // Signed in but with an incompatible config version, the segment is left off.
        assertEquals("http://127.0.0.1:8080/feed", feedUrls(signedIn = true).build(Screen.Home))
    }

    /**
     * commit = true writes synchronously, so the next use case reads the new selection at once.
     */
    private fun chooseFeed(selection: String, customUrl: String) = sharedPreferences.edit(commit = true) {
        putString(context.getString(R.string.key_abl_discovery_api_select), selection)
        putString(context.getString(R.string.key_abl_discovery_page_custom_url), customUrl)
    }

    /**
     * A new use case per call picks up the given sign-in state and the current preferences.
     */
    private fun feedUrls(signedIn: Boolean) = BuildFeedUrlUseCase_Factory.newInstance(
        signIn(signedIn),
        GetEndpointUseCase_Factory.newInstance(preferences, AppFlavour.Uk, appConfig),
        preferences,
        compatibility,
    )

    private fun signIn(signedIn: Boolean) = object : SignInProvider {
        override fun isSignedIn() = signedIn
        override fun getSignedInUser() = if (signedIn) User("Reader", null, "hashed") else null
        override fun getAuthenticationHeaders() = emptyMap<String, String>()
        override fun addOnSignInListener(listener: SignInListener) = Unit
    }
}
