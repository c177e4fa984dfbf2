package uk.co.quarator.appdesignsystem.theme.api.model.general.spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Fixed spacing steps in spacing units of 4dp: suN is N × 4dp. */
data class StaticSpacing(
    val su4: Dp = 16.dp,
)
