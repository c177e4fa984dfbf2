/*
 * Renders a full-width, clickable Material 3 list row styled from AppCoreTheme, with a headline,
 * an optional supporting line and a leading typed icon. The public ListItem fills the Material
 * row's headline, supporting and leading slots with three private composables. Each of those reads
 * its colour, typography or size from AppCoreTheme. The preview wraps its rows in
 * ApplyAppCoreTheme to supply that theme.
 */
package uk.co.quarator.appcore.renderer.component.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.atoms.extension.scaledByFontScale
import uk.co.quarator.appcore.renderer.atoms.typedicon.TypedIcon
import uk.co.quarator.appcore.renderer.shared.datatypes.ImageType
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

@Composable
fun ListItem(
    icon: ImageType,
    headlineText: String,
    supportingText: String?,
    onClick: () -> Unit
) {
    // Modifier order matters here: background comes before clickable, so the click indication
    // draws over the surface colour. The test tag is applied to the same full-width, clickable
    // node.
    androidx.compose.material3.ListItem(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppCoreTheme.colors.surface)
            .clickable(
                onClick = onClick
            )
            .testTag("ListItem"),
        headlineContent = { HeadlineText(headlineText) },
        supportingContent = { SupportingText(supportingText) },
        leadingContent = { LeadingIcon(icon) }
    )
}

@Preview
@Composable
fun ListItemPreview() {
    ApplyAppCoreTheme {
        // A null supportingText gives the one-line variant, and the second row shows the two-line
        // one.
        ListItem(
            icon = ImageType.PlaceholderDefault,
            headlineText = "This is a list item one line",
            supportingText = null,
            onClick = {},
        )
        ListItem(
            icon = ImageType.Bbc,
            headlineText = "This is a list item",
            supportingText = "This is the supporting text",
            onClick = {},
        )
    }

}

@Composable
private fun HeadlineText(headlineText: String) {
    Text(
        text = headlineText,
        color = AppCoreTheme.colors.onSurface,
        style = AppCoreTheme.typography.bodyLarge
    )
}

@Composable
private fun SupportingText(supportingText: String?) {
    // A null supportingText emits no Text, but the slot lambda is still passed to the Material
    // row, so the slot stays present and empty.
    supportingText?.run {
        Text(
            text = this,
            color = AppCoreTheme.colors.onSurface,
            style = AppCoreTheme.typography.bodySmall
        )
    }
}

@Composable
private fun LeadingIcon(type: ImageType) {
    TypedIcon(
        type = type,
        size = AppCoreTheme.sizes.iconMaterialMedium.scaledByFontScale(),
    )
}
