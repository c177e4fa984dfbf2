/*
 * Draws a full-width row holding one back-arrow icon button that calls the given lambda when
 * pressed. The icon's content description comes from a string resource, so accessibility services
 * can announce the button.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui.navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.quarator.authtoolkitnativeauthui.R

/** A bar with a back button. */
@Composable
fun NavigationBar(onBackButtonPressed: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth()) {
        IconButton(onClick = onBackButtonPressed) {
            Icon(
                painter = painterResource(R.drawable.authtoolkit_arrow_back),
                contentDescription = stringResource(R.string.authtoolkit_back),
            )
        }
    }
}
