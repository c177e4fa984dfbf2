/*
 * Builds fixed preview content for LargeMediaPageIndicator. Each top-level lambda wraps one
 * preview composable so it can be passed as slot content or nested inside another preview. The
 * selected and unselected previews differ in isDynamic and in which icon lambda they pass, yet
 * both icons draw the same listen drawable at 16 dp with the same tint.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.promo.R
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * Held as a top-level val, so it is created once and the same lambda instance is passed on every
 * call.
 */
internal val largeIconLambda: @Composable (() -> Unit) = @Composable {
    largeIconPreview()
}

internal val selectedLargeIndicatorLambda: @Composable (() -> Unit) = @Composable {
    selectedLargePreview()
}

internal val largeIconAltLambda: @Composable (() -> Unit) = @Composable {
    largeIconAltPreview()
}

internal val unselectedLargeIndicatorLambda: @Composable (() -> Unit) = @Composable {
    UnselectedLargePreview()
}

@Composable
fun UnselectedLargePreview() {
    LargeMediaPageIndicator(
        isDynamic = false,
        content = largeIconAltLambda
    )
}

@Composable
fun selectedLargePreview() {
    LargeMediaPageIndicator(
        isDynamic = true,
        content = largeIconLambda
    )
}

@Composable
fun largeIconPreview() {
    AVIcon(iconRes = R.drawable.gel_listen,
        contentDescription = "",
        iconSize = 16.dp,
        tint = AppCoreTheme.colors.onSecondaryContainer)
}

@Composable
fun largeIconAltPreview() {
    AVIcon(iconRes = R.drawable.gel_listen,
        contentDescription = "",
        iconSize = 16.dp,
        tint = AppCoreTheme.colors.onSecondaryContainer)
}
