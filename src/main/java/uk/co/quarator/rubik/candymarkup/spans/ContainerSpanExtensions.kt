/*
 * Maps each container type of a ContainerSpan to a single TextAppearanceSpan. The style comes from
 * a theme attribute when the current theme resolves it, and otherwise from a bundled default
 * style. This lets an app restyle headings, paragraphs and the other containers through its theme
 * alone.
 */
package uk.co.quarator.rubik.candymarkup.spans

import android.content.Context
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import uk.co.quarator.rubik.candymarkup.R
import uk.co.quarator.rubik.candymarkup.xml.spans.ContainerSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.ContainerType

/**
 * Wraps the one span in a mutable list so the result matches the List<Any> that render passes on
 * to applySpans.
 */
private fun createTextAppearanceSpans(
    context: Context,
    @AttrRes textAppearanceAttr: Int,
    @StyleRes textAppearanceDefault: Int
) = mutableListOf<Any>().apply {
    add(createTextAppearanceSpan(context, textAppearanceAttr, textAppearanceDefault))
}

private fun createTextAppearanceSpan(
    context: Context,
    @AttrRes attribute: Int,
    @StyleRes defaultStyle: Int
) = TypedValue().let {
    TextAppearanceSpan(
        context,
        if (context.theme.resolveAttribute(attribute, it, true)) it.resourceId else defaultStyle
    )
}

internal fun ContainerSpan.toNativeSpans(context: Context): List<Any> =
    when (type) {
        ContainerType.CROSS_HEAD -> createTextAppearanceSpans(
            context,
            R.attr.crossHeadTextAppearance,
            R.style.CandyMarkupTextAppearance_DefaultCrossHead
        )
        ContainerType.HEADING -> createTextAppearanceSpans(
            context,
            R.attr.headingTextAppearance,
            R.style.CandyMarkupTextAppearance_DefaultHeading
        )
        ContainerType.SUB_HEADING -> createTextAppearanceSpans(
            context,
            R.attr.subHeadingTextAppearance,
            R.style.CandyMarkupTextAppearance_DefaultSubHeading
        )
        ContainerType.INTRODUCTION -> createTextAppearanceSpans(
            context,
            R.attr.introductionTextAppearance,
            R.style.CandyMarkupTextAppearance_DefaultIntroduction
        )
        ContainerType.TRANSMISSION_INFO -> createTextAppearanceSpans(
            context,
            R.attr.transmissionInfoTextAppearance,
            R.style.CandyMarkupTextAppearance_DefaultTransmissionInfo
        )
        ContainerType.PARAGRAPH -> createTextAppearanceSpans(
            context,
            R.attr.paragraphTextAppearance,
            R.style.CandyMarkupTextAppearance_DefaultParagraph
        )
    }
