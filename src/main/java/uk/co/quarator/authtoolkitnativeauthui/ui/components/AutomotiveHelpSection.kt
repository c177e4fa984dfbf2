/*
 * Lays out a full-width row of two 76dp by 230dp text buttons, pushed to opposite ends. One leads
 * to registration and the other to help. Each button first navigates to its route and then tells
 * the sign-in view model which screen to display, and the help button also passes its own label
 * text. The two label composables share one colour and typography, differing only in the text they
 * show. navigateToHelp and navigateToHelpScreen only change the route and leave the view model
 * alone.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInViewModel
import uk.co.quarator.authtoolkitnativeauthui.R
import uk.co.quarator.authtoolkitnativeauthui.ui.navigation.Routes

@Composable
fun AutomotiveHelpSection(
    navController: NavController,
    signInViewModel: NativeSignInViewModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The help label is resolved once here, so the text shown on the button is the same string
        // passed to displayHelpScreen.
        val link = stringResource(R.string.authtoolkit_get_help)
        TextButton(
            onClick = { navigateToRegister(navController, signInViewModel) },
            modifier =
                Modifier
                    .clickable {
                        navigateToRegister(navController, signInViewModel)
                    }.height(76.dp)
                    .width(230.dp),
        ) {
            registerButtonText()
        }
        TextButton(
            onClick = { navigateToHelpAndDisplay(navController, signInViewModel, link) },
            modifier =
                Modifier
                    .clickable {
                        navigateToHelpAndDisplay(navController, signInViewModel, link)
                    }.height(76.dp)
                    .width(230.dp),
        ) {
            buttonLabelText(link)
        }
    }
}

/**
 * Navigation is requested before displayRegistrationScreen is called, so the view model learns of
 * the registration screen after the route change has been issued.
 */
fun navigateToRegister(
    controller: NavController,
    model: NativeSignInViewModel,
) {
    controller.navigate(Routes.RegisterScreenUi.route)
    model.displayRegistrationScreen()
}

fun navigateToHelp(controller: NavController) {
    controller.navigate(Routes.HelpScreenUi.route)
}

/**
 * This works like navigateToHelp, but afterwards it hands the link text to the view model through
 * displayHelpScreen.
 */
fun navigateToHelpAndDisplay(
    controller: NavController,
    model: NativeSignInViewModel,
    link: String,
) {
    controller.navigate(Routes.HelpScreenUi.route)
    model.displayHelpScreen(link)
}

/**
 * Its body is identical to navigateToHelp.
 */
fun navigateToHelpScreen(controller: NavController) {
    controller.navigate(Routes.HelpScreenUi.route)
}

/**
 * The RowScope receiver means this can only be called inside a Row; the parameter is the label
 * text shown.
 */
@Composable
fun RowScope.buttonLabelText(it: String) {
    Text(
        it,
        color = MaterialTheme.colorScheme.primaryContainer,
        style = MaterialTheme.typography.displayMedium,
    )
}

/**
 * This uses the same colour and style as buttonLabelText, but its text comes from the fixed
 * register string resource.
 */
@Composable
fun RowScope.registerButtonText() {
    Text(
        stringResource(R.string.authtoolkit_register),
        color = MaterialTheme.colorScheme.primaryContainer,
        style = MaterialTheme.typography.displayMedium,
    )
}
