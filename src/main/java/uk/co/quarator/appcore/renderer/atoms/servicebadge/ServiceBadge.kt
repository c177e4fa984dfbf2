/*
 * Draws a service badge: an optional themed icon followed by a text label, in one vertically
 * centred row whose sizes, spacing and colours come from AppCoreTheme.
 */
package uk.co.quarator.appcore.renderer.atoms.servicebadge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
fun ServiceBadge(service: Service, label: String) {
    // This is null when the theme assets have no icon for this service, and the badge then shows
    // only the label.
    val serviceId: Int? = AppCoreTheme.assets.serviceId(service)
    Row(
        modifier =
            Modifier
                .testTag("ServiceBadge"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        serviceId?.let {
            // The icon has no content description, so screen readers get only the label text.
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(
                            AppCoreTheme.sizes.iconCustomSmallM,
                        ),
            )
        }
        // The spacer is drawn even when the icon is absent, so the label keeps a small leading
        // gap.
        Spacer(modifier = Modifier.width(AppCoreTheme.spacing.static1))
        Text(
            text = label,
            style = AppCoreTheme.typography.bodySmall,
            color = AppCoreTheme.colors.onSurfaceVariant,
        )
    }
}
