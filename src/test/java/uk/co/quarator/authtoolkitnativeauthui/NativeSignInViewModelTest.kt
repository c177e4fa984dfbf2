package uk.co.quarator.authtoolkitnativeauthui

import androidx.test.core.app.ApplicationProvider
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
        assertEquals("ComposeView", content.javaClass.simpleName)
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun emptyFieldsAreRefusedBeforeTheServiceIsAsked() {
        val model = NativeSignInViewModel(authManagerProvider = { throw AssertionError("service asked") })
        model.signIn("sam", " ")
        assertEquals(NativeSignInUiState.MissingCredentials, model.errorUiState.value)
        model.clearErrorState()
        assertEquals(NativeSignInUiState.NoError, model.errorUiState.value)
    }

    @Test
    fun aSignInTheServiceRefusesShowsItsError() {
        AuthToolkit.initialiseToolkit(ApplicationProvider.getApplicationContext(), V5AuthConfig("app://signed-in", "client-1", "app", "http://127.0.0.1/idcta", "news"))
        val model = NativeSignInViewModel()
        model.signIn("sam", "secret")
        assertEquals(NativeSignInUiState.Error("The sign-in service is not available"), model.errorUiState.value)
        assertEquals(false, model.signedIn.value)
    }

    @Test
    fun theHelpPageShowsTheLinkTapped() {
        val model = NativeSignInViewModel(authManagerProvider = { throw AssertionError("service asked") })
        model.displayHelpScreen("Get help")
        assertEquals("Get help", model.helpLink.value)
    }
}
