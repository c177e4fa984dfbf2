/*
 * Shows a centred success screen: a headline from a string resource, a tinted image and a button,
 * stacked top to bottom. The caller's modifier only sizes the outer box. continueAction is handed
 * unchanged to ButtonUi, so this screen keeps no state of its own.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.quarator.authtoolkitlibrary.R

@Composable
fun SuccessPageUi(
    modifier: Modifier,
    continueAction: (itemText: String) -> Unit
) {
    // The box fills the space it is given and centres the column both ways, so on large screens
    // the content sits in the middle.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The 600dp cap applies only on wide screens. On narrower ones the column takes its
        // natural width.
        Column(
            modifier = Modifier.widthIn(max = 600.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding of 70dp above and below separates the headline from the top edge and from
            // the image.
            Text(
                text = stringResource(id = R.string.authtoolkit_account_linked_successfully),
                modifier = Modifier.padding(vertical = 70.dp),
                style = MaterialTheme.typography.headlineMedium
            )

            // The headline string doubles as the content description, so screen readers announce
            // the same message. The onPrimary tint recolours every opaque pixel of the drawable.
            Image(
                painter = painterResource(id = R.drawable.authtoolkit_linking_success),
                contentDescription = stringResource(id = R.string.authtoolkit_account_linked_successfully),
                modifier = Modifier.padding(bottom = 70.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary)
            )

            // Whatever itemText ButtonUi passes to the callback reaches the caller unchanged.
            ButtonUi(continueAction)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SuccessPageUiPreview() {
    // The preview uses a bare Modifier and an empty callback, so tapping the button there does
    // nothing.
    SuccessPageUi(modifier = Modifier) {}
}
