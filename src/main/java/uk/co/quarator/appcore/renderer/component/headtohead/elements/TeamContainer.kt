/*
 * Lays out an optional logo and a name in a vertically centred row; the caller's modifier, such as
 * a weight, sizes the row.
 */
package uk.co.quarator.appcore.renderer.component.headtohead.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** A side's logo (when it has one) and name. */
@Composable
fun TeamContainer(name: String, logo: String?, modifier: Modifier = Modifier) {
    // spacedBy puts static1 only between children, so a side with no logo shows its name with no
    // leading gap.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1), verticalAlignment = Alignment.CenterVertically) {
        if (logo != null) {
            // The logo is a static3 square and fitted, so a wide or tall logo shrinks to sit
            // inside the square uncropped.
            Image(
                url = logo,
                altText = null,
                aspectRatio = AppCoreTheme.aspectRatios.square,
                widths = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(AppCoreTheme.spacing.static3),
            )
        }
        // A long name wraps to a second line and then ends in an ellipsis, which keeps the row's
        // height bounded.
        Text(name, color = AppCoreTheme.colors.onSurface, style = AppCoreTheme.typography.bodyLarge, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}
