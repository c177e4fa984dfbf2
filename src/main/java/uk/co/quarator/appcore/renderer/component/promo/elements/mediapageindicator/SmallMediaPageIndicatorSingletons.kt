package uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.promo.R
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * Created once as a top-level val, so every caller gets the same lambda instance.
 */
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
 * Renders the Large indicator, unselected, on a white background and with the small alt icon.
 */
internal val unselectedLargeBackgroundLambda: @Composable (() -> Unit) = @Composable {
    largeWhiteBackgroundPreview()
}

@Composable
fun smallIconAltPreview() {
    AVIcon(
        iconResId = R.drawable.gel_listen,
        description = "",
        size = 16.dp,
        backgroundColor = AppCoreTheme.colors.onSecondaryContainer
    )
}


@Composable
fun largeWhiteBackgroundPreview() {
    LargeMediaPageIndicator(
        isSelected = false,
        indicatorModifier = Modifier.background(Color.White),
        iconComposable = smallIconAltLambda
    )
}

@Composable
fun selectedSmallPreview() {
    // The white background is applied through indicatorModifier, separate from the icon's own
    // backgroundColor.
    SmallMediaPageIndicator(
        isSelected = true,
        indicatorModifier = Modifier.background(Color.White),
        iconComposable = smallIconLambda
    )
}

@Composable
fun smallIconPreview() {
    // Same resource, size and colour as smallIconAltPreview.
    AVIcon(
        iconResId = R.drawable.gel_listen,
        description = "",
        size = 16.dp,
        backgroundColor = AppCoreTheme.colors.onSecondaryContainer
    )
}
