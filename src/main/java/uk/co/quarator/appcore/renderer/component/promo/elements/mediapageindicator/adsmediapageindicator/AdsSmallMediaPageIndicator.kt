/*
 * Lays out ad badge content in a single row, vertically centred, with a fixed gap between items
 * and a fixed test tag.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.adsmediapageindicator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
fun AdsSmallMediaPageIndicator(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The test tag is chained after the caller's modifier, so the caller's background is applied
    // first. The gap between icon and duration comes from the theme's static1 spacing.
    Row(
        modifier = modifier.testTag("SmallMediaPageIndicator"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
        content = { content() },
    )
}
