package uk.co.quarator.rubik.candymarkup.xml.spans

/**
 * A link; url is null when the markup names none.
 */
data class UrlSpan(val type: UrlType, val url: String?, override val start: Int, override val end: Int) : Span()
