/*
 * Draws a small badge for promo media with an audio or video icon and, when a duration is given,
 * the duration text, over a background colour. MediaPageIndicator wraps the icon in a composable
 * lambda that takes a size, and the duration text in an optional lambda. It then picks one of
 * three layout wrappers by indicator type. The content it hands that wrapper calls the icon with a
 * theme size, then the text. AVIcon draws the tinted drawable, and the duration's own content
 * description is set on the text's semantics.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.atoms.extension.scaledByFontScale
import uk.co.quarator.appcore.renderer.component.promo.R
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.Duration
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
internal fun MediaPageIndicator(
    mediaPageIndicatorType: MediaPageIndicatorType,
    avType: AVTypeData.AVType,
    avContentDescription: String,
    duration: Duration?,
    iconColor: Color = AppCoreTheme.colors.onSurfaceVariant,
    backgroundColor: Color = AppCoreTheme.colors.surface,
) {
    // The icon takes its size as a parameter so each content function below can choose it: Large
    // passes iconCustomSmallXL, Small and NoPadding pass iconCustomSmallS.
    val avTypeIcon = @Composable { iconSize: Dp ->
        avTypeIcon(
            avType = avType,
            contentDescription = avContentDescription,
            tint = iconColor,
            iconSize = iconSize,
        )
    }

    // Stays null when there is no duration, so each content function's ?.invoke() draws only the
    // icon.
    val durationText = duration?.let {
        @Composable {
            durationText(
                duration = duration,
                color = iconColor,
            )
        }
    }

    // Whether a duration exists is passed on as isDynamic for Large and as reduced for Small;
    // NoPadding gets no such flag. Every branch applies the same background colour.
    when (mediaPageIndicatorType) {
        MediaPageIndicatorType.Large -> LargeMediaPageIndicator(
            isDynamic = duration != null,
            modifier = Modifier.background(backgroundColor),
            content = { largeIndicatorContent(avTypeIcon, durationText) },
        )
        MediaPageIndicatorType.Small -> SmallMediaPageIndicator(
            reduced = duration != null,
            modifier = Modifier.background(backgroundColor),
            content = { smallIndicatorContent(avTypeIcon, durationText) },
        )
        MediaPageIndicatorType.NoPadding -> NoPaddingMediaPageIndicator(
            modifier = Modifier.background(backgroundColor),
            content = { noPaddingIndicatorContent(avTypeIcon, durationText) },
        )
    }
}

@Composable
private fun avTypeIcon(
    avType: AVTypeData.AVType,
    contentDescription: String,
    tint: Color,
    iconSize: Dp,
) {
    // Audio maps to gel_listen and Video to gel_play, with distinct test tags so UI tests can tell
    // which icon was drawn; both use the same content description.
    when (avType) {
        AVTypeData.AVType.Audio -> {
            AVIcon(
                iconRes = R.drawable.gel_listen,
                contentDescription = contentDescription,
                iconSize = iconSize,
                tint = tint,
                modifier = Modifier.testTag(tag = "AVTypeImageAudio"),
            )
        }
        AVTypeData.AVType.Video -> {
            AVIcon(
                iconRes = R.drawable.gel_play,
                contentDescription = contentDescription,
                iconSize = iconSize,
                tint = tint,
                modifier = Modifier.testTag(tag = "AVTypeImageVideo"),
            )
        }
    }
}

@Composable
private fun durationText(
    duration: Duration,
    color: Color,
) {
    Text(
        text = duration.text,
        modifier = Modifier.semantics(mergeDescendants = false) {
            duration.applyDurationDescription(semantics = this)
        },
        color = color,
        style = AppCoreTheme.typography.bodySmall,
    )
}

/**
 * The contentDescription read here is the Duration receiver's own property, assigned onto the
 * semantics node passed in.
 */
private fun Duration.applyDurationDescription(semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = contentDescription
}

@Composable
private fun largeIndicatorContent(
    avTypeIcon: @Composable (iconSize: Dp) -> Unit,
    durationText: @Composable (() -> Unit)?,
) {
    // Only the Large layout uses the larger theme icon size; otherwise its content matches the
    // other two.
    avTypeIcon(AppCoreTheme.sizes.iconCustomSmallXL)
    durationText?.invoke()
}

@Composable
private fun smallIndicatorContent(
    avTypeIcon: @Composable (iconSize: Dp) -> Unit,
    durationText: @Composable (() -> Unit)?,
) {
    avTypeIcon(AppCoreTheme.sizes.iconCustomSmallS)
    durationText?.invoke()
}

@Composable
private fun noPaddingIndicatorContent(
    avTypeIcon: @Composable (iconSize: Dp) -> Unit,
    durationText: @Composable (() -> Unit)?,
) {
    // Same content and icon size as the Small layout; only the wrapper differs.
    avTypeIcon(AppCoreTheme.sizes.iconCustomSmallS)
    durationText?.invoke()
}

// Tinted icon whose size follows the user's font scale.
@Composable
fun AVIcon(
    @DrawableRes iconRes: Int,
    contentDescription: String,
    iconSize: Dp,
    tint: Color,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(iconRes),
        contentDescription = contentDescription,
        modifier = modifier.size(iconSize.scaledByFontScale()),
        colorFilter = ColorFilter.tint(tint),
    )
}
