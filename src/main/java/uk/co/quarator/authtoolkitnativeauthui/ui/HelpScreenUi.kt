/*
 * Shows a help screen with a 40dp-high BBCBlocks strip, a title and a body text stacked in a
 * top-aligned, horizontally centred column. After that column comes a navigation bar whose back
 * action goes through popBackAndClearError. That handler pops the navigation back stack and then
 * clears any error state on the optional view model.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInViewModel
import uk.co.quarator.authtoolkitnativeauthui.ui.navigation.NavigationBar

@Composable
fun HelpScreenUi(
    navController: NavController,
    titleText: String,
    linkText: String,
    modifier: Modifier = Modifier,
    model: NativeSignInViewModel? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Its top padding of 32dp and bottom padding of 24dp sit outside the 40dp height, so the
        // strip takes up 96dp of vertical space.
        BBCBlocks(
            Modifier
                .padding(top = 32.dp, bottom = 24.dp)
                .fillMaxWidth()
                .height(40.dp),
        )
        Text(
            text = titleText,
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.displayLarge,
        )
        Text(
            text = linkText,
            modifier = Modifier.padding(top = 32.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.displayMedium,
        )
    }
    // It is emitted after the Column, not inside it, so where it appears depends on the caller's
    // layout.
    NavigationBar(
        onBackButtonPressed = { popBackAndClearError(navController, model) },
    )
}

/**
 * The back stack is always popped first; the error state is cleared only when a model is supplied,
 * so a null model just navigates back.
 */
fun popBackAndClearError(
    controller: NavController,
    model: NativeSignInViewModel?,
) {
    controller.popBackStack()
    model?.clearErrorState()
}
