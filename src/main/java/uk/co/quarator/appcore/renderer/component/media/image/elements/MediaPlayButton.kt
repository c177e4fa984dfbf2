/*
 * Draws the play control laid over a playable clip's picture: an icon picked by media type and,
 * when known, the clip's shown length, on a primary-coloured row. The whole row is one clickable
 * node whose semantics are replaced by the caller's contentDescription, so screen readers hear one
 * label instead of the icon and the duration separately.
 */
package uk.co.quarator.appcore.renderer.component.media.image.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.component.media.image.R
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** The play button over a clip's picture: the video or audio icon and the clip's length, read out as contentDescription. */
@Composable
internal fun MediaPlayButton(
    mediaType: MediaData.Media.Playable.PlayableMediaTypeData.PlayableMediaType,
    duration: MediaData.Media.Playable.Duration?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String,
) {
    // As an expression over the two media types, this when fails to compile if a type is added to
    // PlayableMediaType without an icon choice here.
    val icon = when (mediaType) {
        MediaData.Media.Playable.PlayableMediaTypeData.PlayableMediaType.Video -> R.drawable.ic_play
        MediaData.Media.Playable.PlayableMediaTypeData.PlayableMediaType.Audio -> R.drawable.ic_audio
    }
    // clearAndSetSemantics drops the semantics of the icon and text inside the row, so the
    // duration is never read out on its own; whatever a listener needs must be in
    // contentDescription.
    Row(
        modifier = modifier
            .testTag("MediaPlayButton")
            .accessibleClickable(onClick = onClick)
            .clearAndSetSemantics { this.contentDescription = contentDescription }
            .background(AppCoreTheme.colors.primary)
            .padding(AppCoreTheme.spacing.static2),
        horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(AppCoreTheme.sizes.iconCustomSmallL),
            tint = AppCoreTheme.colors.onPrimary,
        )
        // With a null duration, only the icon is drawn inside the row.
        duration?.let { Text(text = it.text, color = AppCoreTheme.colors.onPrimary, style = AppCoreTheme.typography.labelMedium) }
    }
}
