/*
 * Supplies a fixed set of MediaPageIndicator previews that combine Large or Small size, Audio or
 * Video type, and an optional duration label, each wrapped in a top-level composable lambda for
 * reuse as slot content. Every preview uses the same colours from MediaPageIndicatorPreview
 * (darkGray background, lightGray icon) and the same avContentDescription. So the only differences
 * between them are the size, the type and whether a duration is given.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.Duration

internal val largeVideoLambda: @Composable (() -> Unit) = @Composable {
    largeVideoPreview()
}

internal val largeAudioDurationLambda: @Composable (() -> Unit) = @Composable {
    largeAudioDurationPreview()
}

internal val largeAudioLambda: @Composable (() -> Unit) = @Composable {
    largeAudioPreview()
}

internal val smallVideoLambda: @Composable (() -> Unit) = @Composable {
    smallVideoPreview()
}

internal val smallAudioDurationLambda: @Composable (() -> Unit) = @Composable {
    smallAudioDurationPreview()
}

internal val smallAudioLambda: @Composable (() -> Unit) = @Composable {
    smallAudioPreview()
}

/**
 * Large audio with duration null; largeAudioDurationPreview is the same call with the 0:30
 * duration added.
 */
@Composable
fun largeAudioPreview() {
    MediaPageIndicator(mediaPageIndicatorType = MediaPageIndicatorType.Large,
        avType = AVTypeData.AVType.Audio,
        avContentDescription = "alternate",
        duration = null,
        backgroundColor = MediaPageIndicatorPreview.darkGray,
        iconColor = MediaPageIndicatorPreview.lightGray)

}

@Composable
fun largeVideoPreview() {
    // The text and contentDescription describe the same 30 seconds, once as "0:30" in
    // minutes:seconds and once spelled out as "30 seconds".
    MediaPageIndicator(mediaPageIndicatorType = MediaPageIndicatorType.Large,
        avType = AVTypeData.AVType.Video,
        avContentDescription = "alternate",
        duration = Duration(text = "0:30", contentDescription = "30 seconds"),
        backgroundColor = MediaPageIndicatorPreview.darkGray,
        iconColor = MediaPageIndicatorPreview.lightGray)

}

/**
 * Same arguments as largeVideoPreview except the Small indicator type, so comparing the two
 * previews isolates the effect of size.
 */
@Composable
fun smallVideoPreview() {
    MediaPageIndicator(mediaPageIndicatorType = MediaPageIndicatorType.Small,
        avType = AVTypeData.AVType.Video,
        avContentDescription = "alternate",
        duration = Duration(text = "0:30", contentDescription = "30 seconds"),
        backgroundColor = MediaPageIndicatorPreview.darkGray,
        iconColor = MediaPageIndicatorPreview.lightGray)
}

/**
 * Small audio without a duration; smallAudioDurationPreview shows the same indicator with a
 * duration label.
 */
@Composable
fun smallAudioPreview() {
    MediaPageIndicator(mediaPageIndicatorType = MediaPageIndicatorType.Small,
        avType = AVTypeData.AVType.Audio,
        avContentDescription = "alternate",
        duration = null,
        backgroundColor = MediaPageIndicatorPreview.darkGray,
        iconColor = MediaPageIndicatorPreview.lightGray)

}

@Composable
fun smallAudioDurationPreview() {
    MediaPageIndicator(mediaPageIndicatorType = MediaPageIndicatorType.Small,
        avType = AVTypeData.AVType.Audio,
        avContentDescription = "alternate",
        duration = Duration(text = "0:30", contentDescription = "30 seconds"),
        backgroundColor = MediaPageIndicatorPreview.darkGray,
        iconColor = MediaPageIndicatorPreview.lightGray)
}

/**
 * Together with smallAudioDurationPreview, this is the only audio case given a duration; both
 * video previews always pass one.
 */
@Composable
fun largeAudioDurationPreview() {
    MediaPageIndicator(mediaPageIndicatorType = MediaPageIndicatorType.Large,
        avType = AVTypeData.AVType.Audio,
        avContentDescription = "alternate",
        duration = Duration(text = "0:30", contentDescription = "30 seconds"),
        backgroundColor = MediaPageIndicatorPreview.darkGray,
        iconColor = MediaPageIndicatorPreview.lightGray)

}
