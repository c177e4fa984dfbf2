/*
 * Checks that app-to-app linking exchanges only the authorisation code from the redirect that
 * carries this flow's state. The state is read back from the login URL the view model built. Two
 * redirects are then delivered as new intents: one with a different state and one with the
 * matching state. The exchange callback sits on a static provider and is cleared after each test.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job: linking the account to Alexa from the app; the code in the sign-in redirect is exchanged. */
@RunWith(RobolectricTestRunner::class)
class AlexaLinkingTest {
    @After
    fun tearDown() {
        // The provider is static, so leaving the callback set would carry it into other tests.
        AlexaAccountLinkingViewModelDependencyProvider.appLinkingCallback = null
    }

    @Test
    fun onlyTheRedirectOfThisFlowIsExchanged() {
        val codes = mutableListOf<String>()
        // Records each code handed to the exchange and reports success.
        AlexaAccountLinkingViewModelDependencyProvider.appLinkingCallback = object : AlexaAppLinkingCallback {
            override suspend fun codeExchange(authCode: String, redirectUri: String): Result<Unit> {
                codes += authCode
                return Result.success(Unit)
            }
        }
        val controller = Robolectric.buildActivity(AppToAppLinkingActivity::class.java).setup()
        // Reading the state from the URL the flow sent lets the test build a redirect that matches
        // it.
        val sent = Uri.parse(AlexaAccountLinkingViewModelDependencyProvider.provideViewModel(controller.get()).lwaUrl)

        // A redirect that answers another flow, then the one that answers this flow.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://r/?code=c0&state=earlier")))
        // Only this redirect's state matches the one sent, so only "c1" should be exchanged.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://r/?code=c1&state=" + sent.getQueryParameter("state"))))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("c1"), codes)
    }
}
