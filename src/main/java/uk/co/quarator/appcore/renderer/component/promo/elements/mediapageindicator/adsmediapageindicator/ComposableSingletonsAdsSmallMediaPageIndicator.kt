/*
 * Defines fixed composable lambdas that build a listen icon and feed it into the small and large
 * media page indicators. smallMediaIndicator and largeMediaIndicator each call their indicator
 * with a Boolean, a white background modifier and the matching icon lambda. The icon is handed
 * over as composable content rather than built inside the indicator call, and its colour is read
 * from AppCoreTheme when it composes.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.adsmediapageindicator

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import uk.co.quarator.appcore.renderer.component.promo.R
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.AVIcon
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.LargeMediaPageIndicator
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.SmallMediaPageIndicator
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

internal val smallAvIcon: @Composable () -> Unit = {
        AVIcon(
            R.drawable.gel_listen,
            "",
            16.dp,
            AppCoreTheme.colors.onSecondaryContainer
        )
}

internal val smallMediaIndicator: @Composable () -> Unit = {
        SmallMediaPageIndicator(
            true,
            Modifier.background(Color.White),
            smallAvIcon
        )
}

internal val largeAvIcon: @Composable () -> Unit = {
        AVIcon(
            R.drawable.gel_listen,
            "",
            16.dp,
            AppCoreTheme.colors.onSecondaryContainer
        )
}

/**
 * Passes false where smallMediaIndicator passes true. largeAvIcon has the same arguments as
 * smallAvIcon, so the two indicators differ only in type and in this flag.
 */
internal val largeMediaIndicator: @Composable () -> Unit = {
        LargeMediaPageIndicator(
            false,
            Modifier.background(Color.White),
            largeAvIcon
        )
}
