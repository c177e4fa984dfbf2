/*
 * Draws caller-styled text in the current theme's primary colour, limited to a single line.
 */
package uk.co.quarator.appcore.renderer.atoms.titlebadge.subatoms.breaking

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
internal fun BreakingText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    // Text too wide for one line is cut short with an ellipsis rather than wrapping onto a second
    // line.
    Text(
        modifier = modifier,
        text = text,
        color = AppCoreTheme.colors.primary,
        style = style,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
