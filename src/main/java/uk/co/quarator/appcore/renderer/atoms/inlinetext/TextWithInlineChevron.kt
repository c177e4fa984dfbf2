/*
 * Renders a title with a chevron icon drawn as Compose inline content. The AnnotatedString
 * overload builds the inline content map under inlineId, converts the title with
 * toInlineContentString, and passes both to Text. The String overload wraps its title in an
 * AnnotatedString and delegates to the first overload. Unlike the first overload, it requires an
 * explicit style.
 */
package uk.co.quarator.appcore.renderer.atoms.inlinetext

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import uk.co.quarator.appcore.renderer.atoms.R
import uk.co.quarator.appcore.renderer.atoms.modifiers.autoMirror
import uk.co.quarator.appcore.renderer.atoms.modifiers.testTagOptional
import uk.co.quarator.appcore.renderer.testlib.Tag
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@Composable
fun TextWithInlineChevron(
    title: AnnotatedString,
    style: TextStyle = LocalTextStyle.current,
    color: Color = AppCoreTheme.colors.onSurface,
    inlineId: String? = "[chevronIcon]",
    chevronColor: Color = color,
    width: TextUnit,
    height: TextUnit,
    alignment: PlaceholderVerticalAlign,
    tag: Tag? = null,
) {
    // Text replaces an annotation in the string with the map entry that has the same key, so both
    // helpers must get the same inlineId; width, height and alignment size and place the icon's
    // placeholder.
    val inlineContent = buildInlineContent(inlineId, width, height, alignment) {
        val iconPainter = painterResource(id = R.drawable.gel_chevron_right)
        // fillMaxSize stretches the icon to fill the placeholder box.
        val mirroredModifier = Modifier
            .fillMaxSize()
            .autoMirror()

        // A null contentDescription keeps the icon out of accessibility announcements.
        Icon(
            painter = iconPainter,
            contentDescription = null,
            modifier = mirroredModifier,
            tint = chevronColor,
        )
    }

    val modifier = Modifier.testTagOptional(tag)

    Text(
        text = toInlineContentString(title, inlineId),
        modifier = modifier,
        color = color,
        inlineContent = inlineContent,
        style = style,
    )
}

@Composable
fun TextWithInlineChevron(
    title: String,
    style: TextStyle,
    color: Color = AppCoreTheme.colors.onSurface,
    inlineId: String? = "[chevronIcon]",
    chevronColor: Color = color,
    width: TextUnit,
    height: TextUnit,
    alignment: PlaceholderVerticalAlign,
    tag: Tag? = null,
) {
    // Arguments are positional, so their order must match the other overload's parameter list.
    TextWithInlineChevron(
        AnnotatedString(title),
        style,
        color,
        inlineId,
        chevronColor,
        width,
        height,
        alignment,
        tag,
    )
}
