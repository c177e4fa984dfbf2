/*
 * Shows a cropped image with a media play button and an optional guidance message pinned to its
 * bottom-left corner, and shows a playback view over it once the button is tapped. A saveable flag
 * connects the two layers: the button's click sets it, and the playback composable's callback
 * clears it. The outer Box stacks the image layer and the playback layer.
 */
package uk.co.quarator.appcore.renderer.component.media.image.elements

import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.mediaplayer.MediaPlayer
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme

/**
 * The default containerView is a FrameLayout built from the current composition's context. It is
 * passed to PlaybackExperience together with mediaPlayer.
 */
@Composable
internal fun PlayableMediaImage(
    url: String?,
    widths: List<Int>?,
    aspectRatio: Float,
    imageDescription: String?,
    type: MediaData.Media.Playable.PlayableMediaTypeData.PlayableMediaType,
    playContentDescription: String,
    duration: MediaData.Media.Playable.Duration?,
    buttonGuidanceMessage: String?,
    containerView: FrameLayout = FrameLayout(LocalContext.current),
    mediaPlayer: MediaPlayer,
) {
    // Clearing the semantics leaves only the description (an empty string when none is given) and
    // the "Image" tag.
    val imageModifier = Modifier.clearAndSetSemantics {
        contentDescription = imageDescription ?: ""
        testTag = "Image"
    }
    // Keying on url resets the flag to false whenever a different url is shown. rememberSaveable
    // also keeps the flag across configuration changes.
    var isGuidanceShown by rememberSaveable(key = url) { mutableStateOf(false) }

    Box {
        Box(
            Modifier.testTag("PlayableMediaImage")
        ) {
            Image(
                url = url,
                altText = imageDescription,
                aspectRatio = aspectRatio,
                widths = widths,
                contentScale = ContentScale.Crop,
                modifier = imageModifier
            )
            val currentService: Service = AppCoreTheme.currentService
            // The overlay controls always use the current service's theme in light colour mode,
            // whatever the surrounding mode is.
            ApplyServiceTheme(currentService, ColourMode.Light) {
                Row(
                    modifier = Modifier.align(Alignment.BottomStart),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Null parts are dropped before joining, so "Play" and "Tap to watch" give
                    // "Play,Tap to watch". A blank but non-null message still adds a trailing
                    // comma here, even though the visible message below is skipped.
                    MediaPlayButton(
                        mediaType = type,
                        duration = duration,
                        onClick = { isGuidanceShown = true },
                        modifier = Modifier.align(Alignment.Bottom),
                        contentDescription = listOfNotNull(playContentDescription, buttonGuidanceMessage).joinToString(","),
                    )

                    // The message is drawn only when it contains non-whitespace text.
                    buttonGuidanceMessage?.takeIf { it.isNotBlank() }?.run {
                        BoxWithConstraints(modifier = Modifier.align(Alignment.Bottom)) {
                            // This caps the message at 90% of the available width in pixels, for
                            // example 400 px gives 360 px, which is then converted to dp.
                            val widthPercentage = (constraints.maxWidth * 0.9f)
                            // Semantics are cleared because the message is already read out
                            // through the button's content description.
                            MediaGuidanceMessage(
                                modifier = Modifier
                                    .testTag("MediaGuidanceMessage")
                                    .clearAndSetSemantics {}
                                    .widthIn(max = with(LocalDensity.current) { widthPercentage.toDp() }),
                                message = buttonGuidanceMessage
                            )
                        }
                    }
                }
            }
        }
        // This layer fills the width at the image's aspect ratio, so the playback view lines up
        // over the image.
        Box(Modifier.aspectRatio(aspectRatio).fillMaxWidth()) {
            // PlaybackExperience is composed only while the flag is set. Its callback clears the
            // flag, which removes it again.
            if (isGuidanceShown) {
                PlaybackExperience(mediaPlayer, containerView) { isGuidanceShown = false }
            }
        }
    }
}
