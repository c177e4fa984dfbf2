/*
 * Lays out caller-supplied page-indicator content as a single horizontal row with no padding of
 * its own, with a themed static2 gap between children, vertically centred, and tagged
 * "NoPaddingMediaPageIndicator" so UI tests can find it.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * The content lambda takes no RowScope receiver, so children cannot use Row-only modifiers such as
 * weight.
 */
@Composable
fun NoPaddingMediaPageIndicator(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) =
    Row(
        modifier = modifier.testTag("NoPaddingMediaPageIndicator"),
        horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static2),
        verticalAlignment = Alignment.CenterVertically,
        content = { content() },
    )
