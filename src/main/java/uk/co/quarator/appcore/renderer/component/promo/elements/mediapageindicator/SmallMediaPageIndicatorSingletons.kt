/*
 * Provides preview content for the small indicator and a white-background variant of the large
 * one, each wrapped in a top-level composable lambda. selectedSmallPreview passes smallIconLambda
 * into a reduced SmallMediaPageIndicator. largeWhiteBackgroundPreview puts the small alternate
 * icon inside a LargeMediaPageIndicator with isDynamic false.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.promo.R
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

internal val smallIconLambda: @Composable (() -> Unit) = @Composable {
    smallIconPreview()
}

internal val selectedSmallIndicatorLambda: @Composable (() -> Unit) = @Composable {
    selectedSmallPreview()
}

internal val smallIconAltLambda: @Composable (() -> Unit) = @Composable {
    smallIconAltPreview()
}

/**
 * Wraps largeWhiteBackgroundPreview, the large indicator with isDynamic false drawn over a white
 * background modifier.
 */
internal val unselectedLargeBackgroundLambda: @Composable (() -> Unit) = @Composable {
    largeWhiteBackgroundPreview()
}

@Composable
fun smallIconAltPreview() {
    AVIcon(
        iconRes = R.drawable.gel_listen,
        contentDescription = "",
        iconSize = 16.dp,
        tint = AppCoreTheme.colors.onSecondaryContainer
    )
}


/**
 * Uses smallIconAltLambda rather than a large icon lambda; the icon is the same 16 dp listen
 * drawable either way.
 */
@Composable
fun largeWhiteBackgroundPreview() {
    LargeMediaPageIndicator(
        isDynamic = false,
        modifier = Modifier.background(Color.White),
        content = smallIconAltLambda
    )
}

@Composable
fun selectedSmallPreview() {
    // The white background is applied through modifier, separate from the icon's own
    // tint.
    SmallMediaPageIndicator(
        reduced = true,
        modifier = Modifier.background(Color.White),
        content = smallIconLambda
    )
}

@Composable
fun smallIconPreview() {
    AVIcon(
        iconRes = R.drawable.gel_listen,
        contentDescription = "",
        iconSize = 16.dp,
        tint = AppCoreTheme.colors.onSecondaryContainer
    )
}
