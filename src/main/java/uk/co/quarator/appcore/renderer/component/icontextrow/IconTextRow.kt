/*
 * Draws one full-width, tappable row with an icon followed by a line of text, taking its colours,
 * spacing, icon size and type style from AppCoreTheme. The whole row calls onClick when tapped.
 * The preview composable only opens the theme wrapper.
 */
package uk.co.quarator.appcore.renderer.component.icontextrow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.atoms.extension.scaledByFontScale
import uk.co.quarator.appcore.renderer.atoms.typedicon.TypedIcon
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.ImageType

@Composable
fun IconTextRow(
    icon: ImageType,
    text: String,
    onClick: () -> Unit
) {
    val theme = AppCoreTheme
    // Modifier order matters: background and clickable come before padding, so the surface colour
    // and the tap area cover the padded border too, while the padding only insets the content.
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(theme.colors.surface)
            .clickable(onClick = onClick)
            .padding(theme.spacing.static4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The end padding keeps the icon apart from the text, and the icon's size comes from the
        // theme's medium icon size passed through scaledByFontScale.
        TypedIcon(
            icon,
            Modifier.padding(end = theme.spacing.static4),
            theme.sizes.iconMaterialMedium.scaledByFontScale()
        )
        Text(
            text = text,
            color = theme.colors.onSurface,
            style = theme.typography.bodyLarge
        )
    }
}

@Preview
@Composable
fun IconTextRowPreview() {
    ApplyAppCoreTheme {
    }
}
