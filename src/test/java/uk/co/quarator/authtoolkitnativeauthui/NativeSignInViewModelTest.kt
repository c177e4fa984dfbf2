/*
 * Tests the native sign-in screen and its view model. The activity builds a Compose form. Empty
 * fields are refused before any service is asked. Sign-in goes through the initialised toolkit
 * when there are no coordinator dependencies, and through the callback's sign-in and exchange when
 * there are. Help links are exposed for the help page. An `authManagerProvider` that throws makes
 * any unexpected service call fail the test.
 */
package uk.co.quarator.authtoolkitnativeauthui

import androidx.test.core.app.ApplicationProvider
import uk.co.quarator.authtoolkitnativeauthui.ui.error.SignInErrorType
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.authtoolkit.AuthToolkit
import uk.co.quarator.authtoolkitnativeauthui.ui.NativeSignInUiState
import uk.co.quarator.iDAuth.V5AuthConfig

/** Job: native sign-in — the form's error states, sign-in through the toolkit, and the help page's text. */
@RunWith(RobolectricTestRunner::class)
class NativeSignInViewModelTest {
    @Test
    fun theNativeSignInScreenOpensWithItsForm() {
        val activity = Robolectric.buildActivity(NativeSignInActivity::class.java).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        // The activity's content root is a ComposeView.
        assertEquals("ComposeView", content.javaClass.simpleName)
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun emptyFieldsAreRefusedBeforeTheServiceIsAsked() {
        val model = NativeSignInViewModel(authManagerProvider = { throw AssertionError("service asked") })
        // A password made only of a space counts as missing, so blank fields are refused as well
        // as empty ones.
        model.signIn("sam", " ")
        assertEquals(NativeSignInUiState.MissingCredentials, model.errorUiState.value)
        model.clearErrorState()
        assertEquals(NativeSignInUiState.NoError, model.errorUiState.value)
    }

    @Test
    fun aSignInTheServiceRefusesShowsItsError() {
        // With no dependencies, sign-in goes through the toolkit initialised here. The test
        // expects the service-unavailable error and `signedIn` false.
        AuthToolkit.initialiseToolkit(ApplicationProvider.getApplicationContext(), V5AuthConfig("app://signed-in", "client-1", "app", "http://127.0.0.1/idcta", "news"))
        val model = NativeSignInViewModel(dependencies = { null })
        model.signIn("sam", "secret")
        assertEquals(NativeSignInUiState.Error("The sign-in service is not available"), model.errorUiState.value)
        assertEquals(false, model.signedIn.value)
    }

    @Test
    fun startedByTheCoordinatorTheFormSignsInThroughItsCallback() {
        val heard = mutableListOf<String>()
        // The callback's `signIn` returns whatever `code` holds at the time, so the test swaps it
        // between the two attempts.
        var code = Result.success("code-1")
        val callback = object : NativeSignInCallback {
            override suspend fun exchange(authCode: String): Result<Boolean> { heard += "exchange"; return Result.success(true) }
            override fun onCancel() {}
            override fun onError(error: String, signInError: SignInErrorType, traceId: String?) { heard += "onError:$signInError" }
            override fun onHelpViewed(label: String) {}
            override fun onRegistrationViewed() {}
            override fun onSignInShare(autoSignInOption: AutoSignInOption, itemName: String) {}
            override fun onSignInViewed() {}
            override fun onSuccess() { heard += "onSuccess" }
            override fun showOrHideToggleClicked(itemText: String) {}
            override suspend fun signIn(username: String, password: String): Result<String> { heard += "signIn"; return code }
        }
        val model = NativeSignInViewModel(authManagerProvider = { throw AssertionError("service asked") },
            dependencies = { NativeSignInDependencies(callback, false, false, null, false, "https://127.0.0.1/help") })
        // This failure's message becomes the error state, and the callback hears `onError` with
        // type NETWORK.
        code = Result.failure(java.io.IOException("The sign-in service is not available"))
        model.signIn("sam", "secret")
        assertEquals(NativeSignInUiState.Error("The sign-in service is not available"), model.errorUiState.value)
        code = Result.success("code-1")
        model.signIn("sam", "secret")
        assertEquals(true, model.signedIn.value)
        // The successful attempt signs in, exchanges the returned code, and then reports success,
        // in that order.
        assertEquals(listOf("signIn", "onError:NETWORK", "signIn", "exchange", "onSuccess"), heard)
    }

    @Test
    fun theHelpPageShowsTheLinkTapped() {
        val model = NativeSignInViewModel(authManagerProvider = { throw AssertionError("service asked") })
        model.displayHelpScreen("Get help")
        // The tapped label is exposed as the help link for the help page.
        assertEquals("Get help", model.helpLink.value)
    }
}
