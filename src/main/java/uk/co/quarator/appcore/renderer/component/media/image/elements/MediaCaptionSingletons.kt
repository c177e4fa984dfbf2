package uk.co.quarator.appcore.renderer.component.media.image.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.media.image.preview.MediaPreviewData
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

/** Singletons wrapping [MediaCaption] for Compose Preview support */
internal object MediaCaptionSingletons {
    /**
     * Unthemed preview; taps are ignored.
     */
    val exampleCaptionLambda: @Composable () -> Unit = {
        MediaCaption(
            caption = "example caption",
            captionRanges = MediaPreviewData.exampleCaptionRanges,
            onActionClick = {},
        )
    }

    val themedCaptionLambda: @Composable () -> Unit = {
        ApplyAppCoreTheme {
            // Arabic text runs right to left, so this preview shows the caption under
            // ApplyAppCoreTheme with RTL text.
            MediaCaption(
                caption = "القتال بين الفصائل السورية متواصل، والولايات المتحدة تخفض بعض العقوبات",
                captionRanges = MediaPreviewData.exampleCaptionRanges,
                onActionClick = {},
            )
        }
    }
}
