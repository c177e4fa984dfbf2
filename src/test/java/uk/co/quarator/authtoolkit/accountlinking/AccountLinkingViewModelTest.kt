/*
 * Tests the account-linking view model's UI states and the view events it reports. `accountLink`
 * yields the consent screen or the age-policy screen depending on which callback the auth manager
 * calls. A sign-out changes the state only when it fails. The model also checks the calling
 * package against config and builds the redirect response. Each collaborator answers
 * synchronously, and `idle()` runs the main looper before each state check.
 */
package uk.co.quarator.authtoolkit.accountlinking

import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.authtoolkit.Config
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.EventConsumer
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.profiles.domain.PerformSignOutResult
import uk.co.quarator.authtoolkit.profiles.domain.SignOutPerformer
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.v5.viewModelEvent.SignInSuccessEvent

/** Job: the account-linking screen's states (consent, age policy, failed sign-out) and its stats. */
@RunWith(RobolectricTestRunner::class)
class AccountLinkingViewModelTest {
    /**
     * Each event-consumer call is recorded as "method=arg1:arg2". For example, `viewEvent` with
     * one argument "x" becomes "viewEvent=x", so events can be compared as strings.
     */
    private val events = mutableListOf<String>()
    /**
     * Every `EventConsumer` method is recorded the same way and returns null.
     */
    private val consumer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventConsumer::class.java)) { _, m, args ->
        events += args.joinToString(":", prefix = m.name + "=")
        null
    } as EventConsumer

    /** An auth manager whose accountLink answers with the given callback (0: success, 1: failure). */
    private fun authManager(answer: Int) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthManager::class.java)) { _, m, args ->
        when (m.name) {
            "accountLink" -> (args[answer] as () -> Unit)().let { null }
            "isSignedIn" -> true
            else -> null
        }
    } as AuthManager

    /**
     * The config repo is null unless given, and `clientId` is set after construction on every
     * model built here.
     */
    private fun viewModel(answer: Int = 0, signOut: PerformSignOutResult = PerformSignOutResult.Success, config: ConfigRepo? = null) =
        AccountLinkingViewModel(null, authManager(answer), object : SignOutPerformer {
            // The sign-out result is delivered at once, inside the call.
            override fun performUserSelectedSignOut(onResult: (PerformSignOutResult) -> Unit, sharedSignOut: Boolean) = onResult(signOut)
        }, EventConsumerProvider().apply { eventConsumer = consumer }, config).apply { clientId = "sonos" }

    /**
     * Runs every task posted to the main looper, so that work the view model posts there has
     * finished before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun linkingShowsConsentOrAgePolicy() {
        val consent = viewModel(answer = 0)
        consent.accountLink("sonos", null)
        idle()
        assertEquals(AccountLinkingUIModel.ShowConsentScreen, consent.uiModelLiveData.value)
        // A successful link also emits a sign-in success event alongside the consent state.
        assertTrue(consent.observeViewModelEvents().value is SignInSuccessEvent)
        assertEquals("viewEvent=id.account_linking_consent_screen.sonos.page", events.last())

        // Answer 1 calls the second callback, which the model turns into the age-policy screen and
        // its own view event.
        val agePolicy = viewModel(answer = 1)
        agePolicy.accountLink("sonos", null)
        idle()
        assertEquals(AccountLinkingUIModel.AgePolicy, agePolicy.uiModelLiveData.value)
        assertEquals("viewEvent=id.account_linking_age_policy.sonos.page", events.last())
    }

    @Test
    fun onlyAFailedSignOutChangesTheState() {
        // A successful sign-out leaves the UI model unset, so its value stays null.
        val ok = viewModel()
        ok.requestSignOut()
        idle()
        assertNull(ok.uiModelLiveData.value)

        val failed = viewModel(signOut = PerformSignOutResult.Failure)
        failed.requestSignOut()
        idle()
        assertEquals(AccountLinkingUIModel.FailedSigningOut, failed.uiModelLiveData.value)
    }

    @Test
    fun callingPackageMustBeAllowedByConfig() {
        // The only config field that matters here is the allowed-package list, which holds one
        // name.
        val repo = object : ConfigRepo {
            override val storedConfigVersion = "1"
            override val lastKnownConfig = Config().apply { sonosAllowedPackages = listOf("com.sonos.acr") }
            override suspend fun performBlockingConfigRefresh() {}
            override fun refreshConfig() {}
        }
        assertTrue(viewModel(config = repo).isCallingPackageAllowed("com.sonos.acr"))
        assertFalse(viewModel(config = repo).isCallingPackageAllowed("com.other"))
        // With no config repo, even a package listed above is refused.
        assertFalse(viewModel().isCallingPackageAllowed("com.sonos.acr"))
        assertFalse(viewModel().shouldShowSignInMessage())
    }

    @Test
    fun alexaResponseCarriesStateAndCode() {
        val vm = viewModel().apply { redirectUri = "https://r"; state = "s" }
        // The state and then the code are appended as query parameters to the redirect URI, in
        // that order.
        assertEquals("https://r?state=s&code=c", vm.alexaAccountLinkingResponse("c"))
    }
}
