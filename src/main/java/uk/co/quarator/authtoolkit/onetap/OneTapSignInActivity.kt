package uk.co.quarator.authtoolkit.onetap

import android.os.Bundle
import androidx.activity.ComponentActivity
import uk.co.quarator.authtoolkit.AuthToolkit

/**
 * The one-tap sign-in screen: it hands the sign-in to the toolkit's AuthManager, whose listeners
 * hear the outcome, and closes.
 */
class OneTapSignInActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AuthToolkit.getAuthManager().signIn()
        finish()
    }
}
