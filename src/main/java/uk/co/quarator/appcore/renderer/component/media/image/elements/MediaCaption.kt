package uk.co.quarator.appcore.renderer.component.media.image.elements

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.shared.datatypes.BoldSpanRange
import uk.co.quarator.appcore.renderer.shared.datatypes.ItalicSpanRange
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.LinkSpanRange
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
    val caption = buildAnnotatedString {
        append(text)
        spanRanges.forEach { range ->
            when (range) {
                is BoldSpanRange -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), range.start, range.end)
                is ItalicSpanRange -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), range.start, range.end)
                is LinkSpanRange -> addLink(
                    LinkAnnotation.Clickable(
                        tag = "link",
                        styles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline)),
                    ) { openLink(range.link) },
                    range.start,
                    range.end,
                )
            }
        }
    }
    Text(
        text = caption,
        modifier = Modifier.testTag("MediaCaption").padding(horizontal = horizontalPadding),
        color = sourceColor,
        style = AppCoreTheme.typography.bodySmall,
    )
}
