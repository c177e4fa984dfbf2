/*
 * Builds a navigation graph that starts on the form and shares one view model across all three
 * destinations, so the help link, errors and sign-in state carry over as the user moves between
 * them. The controller passed in is also handed to the help section and to the help pages, which
 * drive the moves.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInViewModel
import uk.co.quarator.authtoolkitnativeauthui.R
import uk.co.quarator.authtoolkitnativeauthui.SignInContainer
import uk.co.quarator.authtoolkitnativeauthui.ui.components.AutomotiveHelpSection
import uk.co.quarator.authtoolkitnativeauthui.ui.components.DeviceType
import uk.co.quarator.authtoolkitnativeauthui.ui.navigation.Routes

/**
 * The native sign-in screens: the form (with the register and help buttons on a car screen), the
 * help page and the register page.
 */
@Composable
fun NativeSignIn(
    navController: NavHostController,
    model: NativeSignInViewModel,
    deviceType: DeviceType,
    onSubmit: () -> Unit,
) {
    NavHost(navController = navController, startDestination = Routes.SignInScreenUi.route) {
        composable(Routes.SignInScreenUi.route) {
            Column {
                SignInContainer(model = model, deviceType = deviceType, onSubmit = onSubmit)
                // Only on a car screen is the help section, with the model and the controller,
                // added below the form.
                if (deviceType.isAutomotive) {
                    AutomotiveHelpSection(navController = navController, signInViewModel = model)
                }
            }
        }
        composable(Routes.HelpScreenUi.route) {
            // The title is fixed and the link text comes from the model, so the page shows
            // whatever displayHelpScreen last set, or empty text if it was never called.
            val helpLink by model.helpLink.collectAsState()
            HelpScreenUi(
                navController = navController,
                titleText = stringResource(R.string.authtoolkit_get_help),
                linkText = helpLink,
                model = model,
            )
        }
        composable(Routes.RegisterScreenUi.route) {
            // The register route reuses the help page layout with a fixed title and fixed link
            // text instead of the model's link.
            HelpScreenUi(
                navController = navController,
                titleText = stringResource(R.string.authtoolkit_register),
                linkText = stringResource(R.string.authtoolkit_get_more_help),
                model = model,
            )
        }
    }
}
