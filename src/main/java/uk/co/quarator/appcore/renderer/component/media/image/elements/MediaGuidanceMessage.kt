/*
 * Shows a clip's guidance text as a small row on the surface colour: the guidance icon, then the
 * message, vertically centred with the theme's static1 gap between them. The caller's modifier
 * comes first in the chain, so any size or position it sets wraps around the background and the
 * inner static2 padding.
 */
package uk.co.quarator.appcore.renderer.component.media.image.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import uk.co.quarator.appcore.renderer.component.media.image.R
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** The clip's guidance (e.g. upsetting scenes) beside its play button, with the guidance icon. */
@Composable
internal fun MediaGuidanceMessage(
    message: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.background(AppCoreTheme.colors.surface).padding(AppCoreTheme.spacing.static2),
        horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null content description, so accessibility services read only the message
        // text beside it.
        Icon(
            painter = painterResource(R.drawable.ic_guidance),
            contentDescription = null,
            modifier = Modifier.size(AppCoreTheme.sizes.iconCustomSmallM),
            tint = AppCoreTheme.colors.onSurface,
        )
        // The text uses onSurface, the same colour the icon is tinted, so both contrast with the
        // row's surface background.
        Text(text = message, color = AppCoreTheme.colors.onSurface, style = AppCoreTheme.typography.bodySmall)
    }
}
