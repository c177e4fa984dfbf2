package uk.co.quarator.rubik.candymarkup.xml.spans

/**
 * Bold or italic text.
 */
data class TextSpan(val type: TextType, override val start: Int, override val end: Int) : Span()
