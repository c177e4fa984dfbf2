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
 * The large indicator: wider padding than the small one. When isDynamic (a duration is shown) the
 * horizontal padding grows to static15 so the text has room.
 */
@Composable
fun LargeMediaPageIndicator(
    isDynamic: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier
            .testTag("LargeMediaPageIndicator")
            .padding(
                horizontal = if (isDynamic) AppCoreTheme.spacing.static15 else AppCoreTheme.spacing.static1,
                vertical = AppCoreTheme.spacing.static1,
            ),
        horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
        verticalAlignment = Alignment.CenterVertically,
        content = { content() },
    )
}
