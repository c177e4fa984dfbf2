/*
 * Shows a timestamp in the surface's variant text colour. Screen readers hear the supplied
 * description instead of the visible text.
 */
package uk.co.quarator.appcore.renderer.atoms.timestampbadge

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** A timestamp as shown (text) that is read out as contentDescription. */
@Composable
fun TimestampBadge(
    text: String,
    contentDescription: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    // clearAndSetSemantics drops the Text's own semantics, so only contentDescription is announced
    // and the shortened visible text is not read out as well.
    Text(
        text = text,
        color = AppCoreTheme.colors.onSurfaceVariant,
        style = textStyle,
        modifier = modifier
            .testTag("TimestampBadge")
            .clearAndSetSemantics { this.contentDescription = contentDescription },
    )
}
