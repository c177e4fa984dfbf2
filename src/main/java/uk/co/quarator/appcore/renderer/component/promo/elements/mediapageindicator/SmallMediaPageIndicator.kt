/*
 * Lays out page-indicator content in a horizontal row with static2 gaps between children and
 * vertical centring, like the no-padding variant, but adds inner padding. Horizontal padding is
 * always static1, and the reduced flag shrinks only the vertical padding to static05.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * Padding comes after the caller's modifier and the test tag, so a background set by the caller
 * fills the padded area and the tagged node's bounds include the padding.
 */
@Composable
fun SmallMediaPageIndicator(
    reduced: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier
            .testTag("SmallMediaPageIndicator")
            .padding(
                horizontal = AppCoreTheme.spacing.static1,
                vertical = if (reduced) AppCoreTheme.spacing.static05 else AppCoreTheme.spacing.static1,
            ),
        horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static2),
        verticalAlignment = Alignment.CenterVertically,
        content = { content() },
    )
}
