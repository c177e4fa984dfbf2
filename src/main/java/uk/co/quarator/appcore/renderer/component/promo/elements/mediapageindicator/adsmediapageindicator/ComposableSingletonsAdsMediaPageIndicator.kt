/*
 * Holds six fixed composable lambdas, each rendering one AdsMediaPageIndicator with a set
 * combination of indicator size, media type and duration. Every lambda passes the same "alternate"
 * argument and takes both colours from AdsMediaPageIndicatorPreview, so changing those preview
 * values restyles all six at once. Large and Small each get video with duration, audio with
 * duration and audio with a null duration; there is no video-without-duration case.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.adsmediapageindicator

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.Duration
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.MediaPageIndicatorType

/**
 * Duration carries two forms of the same thirty-second length, a compact "0:30" and a spelled-out
 * "30 seconds". The arguments are positional, so their order must match the parameter list of
 * AdsMediaPageIndicator.
 */
internal val largeVideoWithDuration: @Composable () -> Unit = {
        AdsMediaPageIndicator(
            MediaPageIndicatorType.Large,
            AVTypeData.AVType.Video,
            "alternate",
            Duration("0:30", "30 seconds"),
            AdsMediaPageIndicatorPreview.backgroundColor,
            AdsMediaPageIndicatorPreview.contentColor
        )
}

internal val largeAudioWithDuration: @Composable () -> Unit = {
        AdsMediaPageIndicator(
            MediaPageIndicatorType.Large,
            AVTypeData.AVType.Audio,
            "alternate",
            Duration("0:30", "30 seconds"),
            AdsMediaPageIndicatorPreview.backgroundColor,
            AdsMediaPageIndicatorPreview.contentColor
        )
}

/**
 * Identical to largeAudioWithDuration except that null is passed in the Duration position,
 * covering audio with no length to show.
 */
internal val largeAudioWithoutDuration: @Composable () -> Unit = {
        AdsMediaPageIndicator(
            MediaPageIndicatorType.Large,
            AVTypeData.AVType.Audio,
            "alternate",
            null,
            AdsMediaPageIndicatorPreview.backgroundColor,
            AdsMediaPageIndicatorPreview.contentColor
        )
}

/**
 * Small counterpart of largeVideoWithDuration; between the Large and Small sets, only the
 * MediaPageIndicatorType argument differs.
 */
internal val smallVideoWithDuration: @Composable () -> Unit = {
        AdsMediaPageIndicator(
            MediaPageIndicatorType.Small,
            AVTypeData.AVType.Video,
            "alternate",
            Duration("0:30", "30 seconds"),
            AdsMediaPageIndicatorPreview.backgroundColor,
            AdsMediaPageIndicatorPreview.contentColor
        )
}

internal val smallAudioWithDuration: @Composable () -> Unit = {
        AdsMediaPageIndicator(
            MediaPageIndicatorType.Small,
            AVTypeData.AVType.Audio,
            "alternate",
            Duration("0:30", "30 seconds"),
            AdsMediaPageIndicatorPreview.backgroundColor,
            AdsMediaPageIndicatorPreview.contentColor
        )
}

/**
 * Small counterpart of largeAudioWithoutDuration, again passing null for the duration.
 */
internal val smallAudioWithoutDuration: @Composable () -> Unit = {
        AdsMediaPageIndicator(
            MediaPageIndicatorType.Small,
            AVTypeData.AVType.Audio,
            "alternate",
            null,
            AdsMediaPageIndicatorPreview.backgroundColor,
            AdsMediaPageIndicatorPreview.contentColor
        )
}
