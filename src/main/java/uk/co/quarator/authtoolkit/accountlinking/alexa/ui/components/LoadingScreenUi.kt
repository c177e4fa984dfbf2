/*
 * Shows a full-screen, centred block with the account-linking title above a spinner. It takes no
 * parameters and holds no state, so it looks the same on every call, and the preview below renders
 * it on its own.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.quarator.authtoolkitlibrary.R

@Composable
fun LoadingScreenUi() {
    // Loading Screen
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val title = stringResource(R.string.authtoolkit_account_linking)
            // The 70dp vertical padding applies both above and below the title, so it sets the gap
            // from the column's top and the gap to the spinner.
            Text(
                text = title,
                modifier = Modifier.padding(vertical = 70.dp),
                style = MaterialTheme.typography.headlineMedium
            )

            // No progress value is passed, so the indicator is indeterminate and keeps spinning
            // for as long as this composable is shown.
            CircularProgressIndicator(
                modifier = Modifier.size(72.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = 8.dp
            )
        }
    }
}

/**
 * showBackground draws a plain background behind the preview so the text and spinner stay visible
 * in the IDE.
 */
@Preview(showBackground = true)
@Composable
fun LoadingScreenUiPreview() {
    LoadingScreenUi()
}
