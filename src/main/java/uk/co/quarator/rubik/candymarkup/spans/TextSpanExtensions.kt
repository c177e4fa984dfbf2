/*
 * Maps each text style to one StyleSpan with the matching Typeface constant. Bold-italic uses a
 * single combined span rather than two.
 */
package uk.co.quarator.rubik.candymarkup.spans

import android.graphics.Typeface
import android.text.style.StyleSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.TextSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.TextType

private fun createBoldSpans(): List<StyleSpan> =
    listOf(StyleSpan(Typeface.BOLD))

private fun createBoldItalicSpans(): List<StyleSpan> =
    listOf(StyleSpan(Typeface.BOLD_ITALIC))

private fun createItalicSpans(): List<StyleSpan> =
    listOf(StyleSpan(Typeface.ITALIC))

/**
 * Links are styled bold; UrlSpan conversion adds these spans after the clickable span.
 */
internal fun linkNativeSpans(): List<Any> =
    createBoldSpans()

internal fun TextSpan.toNativeSpans(): List<Any> =
    when (type) {
        TextType.BOLD -> createBoldSpans()
        TextType.ITALIC -> createItalicSpans()
        TextType.BOLD_ITALIC -> createBoldItalicSpans()
    }
