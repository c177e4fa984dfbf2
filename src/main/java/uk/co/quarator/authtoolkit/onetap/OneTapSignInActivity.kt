package uk.co.quarator.authtoolkit.onetap

import android.os.Bundle
import androidx.activity.ComponentActivity

/**
 * The one-tap sign-in screen, started by the authorization coordinator with its callback in
 * OneTapDependencyProvider. One-tap offers a sign-in saved in the device's credential store; no
 * credential store is on this machine, so it reports that there is no saved credential (the
 * coordinator goes on to its other sign-in flows) and closes.
 */
class OneTapSignInActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OneTapDependencyProvider.oneTapCallBack?.onFailure(OneTapSignInFailureType.NoCredentialFailure)
        finish()
    }
}
