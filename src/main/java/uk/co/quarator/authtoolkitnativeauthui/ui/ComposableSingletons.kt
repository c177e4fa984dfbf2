/*
 * Builds sample sign-in screens for design-time rendering. Each outer function wraps its matching
 * Content function in a Surface and passes it a view model from previewSignInViewModel with
 * different flags. The Content function then renders NativeSignIn or SignInContainer with a
 * DeviceType built from that same model. The variants differ only in those flags and in
 * DeviceType's boolean and integer arguments. onSubmit is an empty lambda, so submitting does
 * nothing.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInViewModel
import uk.co.quarator.authtoolkitnativeauthui.R
import uk.co.quarator.authtoolkitnativeauthui.SignInContainer
import uk.co.quarator.authtoolkitnativeauthui.ui.components.DeviceType
import uk.co.quarator.authtoolkitnativeauthui.ui.components.previewFontScaleProvider

@Composable
private fun PreviewSignInPhone() {
    Surface {
        PreviewSignInPhoneContent(
            model = previewSignInViewModel()
        )
    }
}

@Composable
private fun PreviewSignInPhoneContent(
    model: NativeSignInViewModel
) {
    // rememberNavController keeps one controller across recompositions, so navigation state
    // survives redraws of this preview.
    val navController = rememberNavController()
    NativeSignIn(
        navController = navController,
        model = model,
        deviceType = DeviceType(model, false, 1, previewFontScaleProvider),
        onSubmit = {}
    )
}

@Composable
private fun PreviewSignInTablet() {
    Surface {
        PreviewSignInTabletContent(
            model = previewSignInViewModel(
                usesLandscapeLayout = true
            )
        )
    }
}

@Composable
private fun PreviewSignInTabletContent(
    model: NativeSignInViewModel
) {
    val navController = rememberNavController()
    NativeSignIn(
        navController = navController,
        model = model,
        deviceType = DeviceType(model, false, 1, previewFontScaleProvider),
        onSubmit = {}
    )
}

@Composable
private fun RowScope.SignInTitle() {
    Text(
        text = stringResource(id = R.string.authtoolkit_signin),
        color = Color.White,
        style = MaterialTheme.typography.displayMedium
    )
}

@Composable
private fun PreviewSignInSignedOut() {
    Surface {
        PreviewSignInSignedOutContent(
            model = previewSignInViewModel()
        )
    }
}

@Composable
private fun PreviewSignInSignedOutContent(
    model: NativeSignInViewModel
) {
    val navController = rememberNavController()
    NativeSignIn(
        navController = navController,
        model = model,
        deviceType = DeviceType(model, true, 1, previewFontScaleProvider),
        onSubmit = {}
    )
}

@Composable
private fun PreviewSignInContainer() {
    Surface {
        PreviewSignInContainerContent(
            model = previewSignInViewModel(
                withLinkAccount = true
            )
        )
    }
}

@Composable
private fun PreviewSignInContainerContent(
    model: NativeSignInViewModel
) {
    // No navController or onSubmit is passed here; SignInContainer gets only the model and the
    // DeviceType.
    SignInContainer(
        model = model,
        deviceType = DeviceType(model, true, 2, previewFontScaleProvider)
    )
}
