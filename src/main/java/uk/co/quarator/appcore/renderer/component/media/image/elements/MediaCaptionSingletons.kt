/*
 * Holds ready-made composable lambdas that show MediaCaption with fixed sample text, zero padding,
 * a no-op link handler and the shared preview span ranges. One lambda renders without a theme
 * wrapper, and the other wraps a right-to-left caption in ApplyAppCoreTheme.
 */
package uk.co.quarator.appcore.renderer.component.media.image.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.media.image.preview.MediaPreviewData
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

/** Singletons wrapping [MediaCaption] for Compose Preview support */
internal object MediaCaptionSingletons {
    /**
     * Not wrapped in ApplyAppCoreTheme, so it shows the caption under whatever theme surrounds the
     * preview.
     */
    val exampleCaptionLambda: @Composable () -> Unit = {
        MediaCaption(
            text = "example caption",
            spanRanges = MediaPreviewData.exampleCaptionRanges,
            horizontalPadding = 0.dp,
            sourceColor = AppCoreTheme.colors.onSurfaceVariant,
            openLink = {},
        )
    }

    val themedCaptionLambda: @Composable () -> Unit = {
        ApplyAppCoreTheme {
            // Reuses the same span ranges as the first caption, even though this text is
            // different.
            MediaCaption(
                text = "القتال بين الفصائل السورية متواصل، والولايات المتحدة تخفض بعض العقوبات",
                spanRanges = MediaPreviewData.exampleCaptionRanges,
                horizontalPadding = 0.dp,
                sourceColor = AppCoreTheme.colors.onSurfaceVariant,
                openLink = {},
            )
        }
    }
}
