/*
 * Stacks a small label above a preview sample in a column, so each sample is captioned in the
 * theme's onSurface colour and labelSmall style.
 */
package uk.co.quarator.appcore.renderer.internal.previews

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** A preview sample with its label written above it. */
@Composable
fun PreviewLabel(
    label: String,
    content: @Composable () -> Unit,
) {
    Column {
        Text(text = label, color = AppCoreTheme.colors.onSurface, style = AppCoreTheme.typography.labelSmall)
        content()
    }
}
