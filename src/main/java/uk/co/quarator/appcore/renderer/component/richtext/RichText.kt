/*
 * Turns a plain string plus a list of span ranges into styled, clickable text. annotatedRichText
 * builds the AnnotatedString, and RichText draws it in the onSurface colour with the caller's
 * style. Link taps go back through the openLink callback, so the caller decides what opening a
 * link means.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import uk.co.quarator.appcore.renderer.shared.datatypes.BoldSpanRange
import uk.co.quarator.appcore.renderer.shared.datatypes.ItalicSpanRange
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.LinkSpanRange
import uk.co.quarator.appcore.renderer.shared.datatypes.SpanRange
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Text with its bold and italic runs styled and its link runs opening their links. */
@Composable
internal fun RichText(
    text: String,
    spanRanges: List<SpanRange>,
    style: TextStyle,
    openLink: (Link) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The string is rebuilt from text and ranges each time this composes. The colour is fixed
    // here, so callers choose only the typography.
    Text(text = annotatedRichText(text, spanRanges, openLink), modifier = modifier, color = AppCoreTheme.colors.onSurface, style = style)
}

/** The text with its bold and italic runs styled and its link runs underlined, each opening its link. */
internal fun annotatedRichText(text: String, spanRanges: List<SpanRange>, openLink: (Link) -> Unit): AnnotatedString =
    buildAnnotatedString {
        // The whole text is appended first. Every range's start and end are then offsets into this
        // same string, with end exclusive.
        append(text)
        // Ranges are applied in list order, and overlapping ones combine. For example, "Hello
        // world" with Bold(0,5) and Link(6,11) gives a bold "Hello" and an underlined "world".
        // Tapping "world" calls openLink with that range's link.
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
