/*
 * Draws a large promo's headline in onSurface with the headlineSmallProminent style.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.headline

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** The title of a large promo, in the prominent small headline style. */
@Composable
internal fun LargeHeadline(headline: String, modifier: Modifier = Modifier) {
    // The style comes from extendedTypography, not the standard typography set that MediumHeadline
    // uses.
    Text(
        text = headline,
        color = AppCoreTheme.colors.onSurface,
        style = AppCoreTheme.extendedTypography.headlineSmallProminent,
        modifier = modifier.testTag("LargeHeadline"),
    )
}
