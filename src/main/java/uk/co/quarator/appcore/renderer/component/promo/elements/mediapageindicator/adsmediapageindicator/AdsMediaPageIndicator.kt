/*
 * Draws a small ad media badge: an audio or video icon, then duration text if there is one. The
 * icon and the text are each built once as composable lambdas. Each branch of the type switch then
 * places both in its own container, with an icon size of its own. Colours and the text style
 * default to theme values. The text colour tints both the icon and the text, and the background
 * colour goes on the container's modifier.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.adsmediapageindicator

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.component.promo.R
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.Duration
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.AVIcon
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.LargeMediaPageIndicator
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.MediaPageIndicatorType
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.NoPaddingMediaPageIndicator
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
fun AdsMediaPageIndicator(
    mediaPageIndicatorType: MediaPageIndicatorType,
    avType: AVTypeData.AVType,
    avContentDescription: String,
    durationData: Duration?,
    textColor: Color = AppCoreTheme.colors.onSurfaceVariant,
    indicatorBackgroundColor: Color = AppCoreTheme.colors.surface,
    durationTextStyle: TextStyle = AppCoreTheme.typography.labelMedium,
) {
    // The icon lambda takes its size from the caller, so each layout branch reuses the same
    // drawable choice and tint at a different dimension.
    val avTypeIcon = @Composable { size: Dp ->
        when (avType) {
            // Each AV type maps to its own drawable and test tag, while both share the same
            // content description and tint.
            AVTypeData.AVType.Audio -> AVIcon(
                R.drawable.gel_ads_listen,
                avContentDescription,
                size,
                textColor,
                Modifier.testTag("AVTypeImageAudio"),
            )
            AVTypeData.AVType.Video -> AVIcon(
                R.drawable.gel_play,
                avContentDescription,
                size,
                textColor,
                Modifier.testTag("AVTypeImageVideo"),
            )
        }
    }

    // No duration text is shown when there is no duration
    val durationText: (@Composable () -> Unit)? = durationData?.let { duration ->
        @Composable {
            // Ellipsis overflow keeps long duration strings within the badge width rather than
            // wrapping.
            Text(
                text = duration.text,
                modifier = Modifier.semantics {
                    // The semantics block attaches duration.contentDescription as an accessibility
                    // description alongside the visible duration text.
                    contentDescription = duration.contentDescription
                },
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                style = durationTextStyle,
            )
        }
    }

    // Icon sizes step down by type: Large uses iconCustomSmallXL, Small iconCustomSmallM and
    // NoPadding iconCustomSmallS. Only the Large container is told whether a duration exists. In
    // every branch a null durationText renders nothing through the safe invoke.
    when (mediaPageIndicatorType) {
        MediaPageIndicatorType.Large -> LargeMediaPageIndicator(
            durationData != null,
            modifier = Modifier.background(indicatorBackgroundColor),
            content = {
                avTypeIcon(AppCoreTheme.sizes.iconCustomSmallXL)
                durationText?.invoke()
            },
        )
        // Small uses this package's own row container rather than a shared indicator.
        MediaPageIndicatorType.Small -> AdsSmallMediaPageIndicator(
            modifier = Modifier.background(indicatorBackgroundColor),
            content = {
                avTypeIcon(AppCoreTheme.sizes.iconCustomSmallM)
                durationText?.invoke()
            },
        )
        MediaPageIndicatorType.NoPadding -> NoPaddingMediaPageIndicator(
            modifier = Modifier.background(indicatorBackgroundColor),
            content = {
                avTypeIcon(AppCoreTheme.sizes.iconCustomSmallS)
                durationText?.invoke()
            },
        )
    }
}
