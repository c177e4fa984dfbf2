package uk.co.quarator.appdesignsystem.theme.api

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** Sizes the design system fixes for every service. */
object AdsConstants {
    /**
     * The smallest tappable area of a control: Material's minimum interactive size (48dp), the
     * size appcore's `minimumHitSize()` modifier keeps too.
     */
    val minimumHitSize: DpSize = DpSize(48.dp, 48.dp)
}
