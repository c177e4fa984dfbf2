package uk.co.quarator.appcore.renderer.theme.api.model.sizes

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Fixed sizes of icons, outlines and dividers. */
@Immutable
data class AppCoreSizes(
    val iconCustomSmallS: Dp = 12.dp,
    val iconCustomSmallM: Dp = 16.dp,
    val iconCustomSmallL: Dp = 20.dp,
    val iconCustomSmallXL: Dp = 24.dp,
    val iconCustomMediumS: Dp = 28.dp,
    val iconCustomLargeS: Dp = 36.dp,
    val iconCustomLargeXL: Dp = 48.dp,
    val iconMaterialMedium: Dp = 24.dp,
    val iconMaterialLarge: Dp = 32.dp,
    val outlineXSmall: Dp = 0.5.dp,
    val outlineSmall: Dp = 1.dp,
    val outlineMedium: Dp = 2.dp,
    val dividerWidth: Dp = 1.dp,
)
