/*
 * Renders a Material 3 button whose label is one line of text, centred and styled with the theme's
 * labelLarge typography. The caller's modifier gets a fixed test tag added so UI tests can find
 * the button.
 */
package uk.co.quarator.appcore.renderer.component.topicsupsell.elements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
internal fun TopicsUpsellButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .testTag("TopicsUpsellButton"),
    ) {
        buttonLabel(text)
    }
}

@Composable
private fun RowScope.buttonLabel(text: String) {
    // Filling the row's width lets the centred alignment apply across the whole button content,
    // not just a text box sized to its characters.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = AppCoreTheme.typography.labelLarge,
    )
}

// Sample content showing the button with a no-op click handler.
private val buttonLambda: @Composable () -> Unit = {
    TopicsUpsellButton(
        text = "Get Started",
        onClick = { },
    )
}
