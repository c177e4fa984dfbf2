/*
 * Shows the native sign-in screens in Compose and closes the activity once the view model reports
 * sign-in. The view model comes from viewModels(), so it outlives configuration changes. The car
 * feature and the orientation are read once in onCreate and passed into DeviceType and the theme.
 */
package uk.co.quarator.authtoolkitnativeauthui

import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Surface
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.launch
import uk.co.quarator.authtoolkitnativeauthui.theme.NativeSignInTheme
import uk.co.quarator.authtoolkitnativeauthui.ui.NativeSignIn
import uk.co.quarator.authtoolkitnativeauthui.ui.components.DeviceType

/** Hosts the native sign-in screens; closes once the user is signed in. */
class NativeSignInActivity : ComponentActivity() {
    private val model: NativeSignInViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isAutomotive = packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)
        val configuration = resources.configuration
        // The lambda reads the font scale each time it is called, so the field height follows a
        // scale changed later.
        val deviceType = DeviceType(model, isAutomotive, configuration.orientation) { resources.configuration.fontScale }
        setContent {
            NativeSignInTheme(
                automotive = isAutomotive,
                tablet = model.usesLandscapeLayout || configuration.orientation == Configuration.ORIENTATION_LANDSCAPE,
            ) {
                Surface {
                    NativeSignIn(
                        navController = rememberNavController(),
                        model = model,
                        deviceType = deviceType,
                        onSubmit = {},
                    )
                }
            }
        }
        lifecycleScope.launch {
            // signedIn starts false, so only a later true finishes the activity.
            model.signedIn.collect { if (it) finish() }
        }
    }
}
