package uk.co.quarator.appcore.renderer.atoms.inlinetext

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.TextUnit

/** The inline content map for one placeholder of the given size under inlineId (none when inlineId is null). */
fun buildInlineContent(
    inlineId: String?,
    width: TextUnit,
    height: TextUnit,
    alignment: PlaceholderVerticalAlign,
    content: @Composable () -> Unit,
): Map<String, InlineTextContent> =
    if (inlineId == null) {
        emptyMap()
    } else {
        mapOf(inlineId to InlineTextContent(Placeholder(width, height, alignment)) { content() })
    }

/** title followed by a space and the inlineId placeholder, or title alone when inlineId is null. */
fun toInlineContentString(title: AnnotatedString, inlineId: String?): AnnotatedString =
    buildAnnotatedString {
        append(title)
        if (inlineId != null) {
            append(" ")
            appendInlineContent(inlineId)
        }
    }
