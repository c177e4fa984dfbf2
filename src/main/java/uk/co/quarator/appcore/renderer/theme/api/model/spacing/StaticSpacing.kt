package uk.co.quarator.appcore.renderer.theme.api.model.spacing

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Fixed spacing steps: staticN is N × 8dp (static05 is 4dp), custom2xs 2dp. */
@Immutable
data class StaticSpacing(
    val custom2xs: Dp = 2.dp,
    val static0: Dp = 0.dp,
    val static05: Dp = 4.dp,
    val static1: Dp = 8.dp,
    val static15: Dp = 12.dp,
    val static2: Dp = 16.dp,
    val static3: Dp = 24.dp,
    val static4: Dp = 32.dp,
    val static5: Dp = 40.dp,
    val static6: Dp = 48.dp,
    val static7: Dp = 56.dp,
    val static8: Dp = 64.dp,
)
