/*
 * Renders a media item's caption as styled text: annotatedRichText turns the raw text and its span
 * ranges into an annotated string whose link runs call openLink. A single Text then draws it in
 * the caller's colour and the small body style, inset by the horizontal padding the media cell
 * passes in.
 */
package uk.co.quarator.appcore.renderer.component.media.image.elements

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.component.richtext.annotatedRichText
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.SpanRange
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** The media's caption in sourceColor, its bold and italic runs styled and its link runs opening their links. */
@Composable
internal fun MediaCaption(
    text: String,
    spanRanges: List<SpanRange>,
    horizontalPadding: Dp,
    sourceColor: Color,
    openLink: (Link) -> Unit,
) {
    // The caption is rebuilt from text and spanRanges on each composition, so new data or a new
    // openLink is picked up without further state.
    val caption = annotatedRichText(text, spanRanges, openLink)
    Text(
        text = caption,
        modifier = Modifier.testTag("MediaCaption").padding(horizontal = horizontalPadding),
        color = sourceColor,
        style = AppCoreTheme.typography.bodySmall,
    )
}
