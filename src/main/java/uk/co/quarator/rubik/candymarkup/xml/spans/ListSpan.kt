package uk.co.quarator.rubik.candymarkup.xml.spans

/**
 * One item of a list; number counts the items from 1.
 */
data class ListSpan(val type: ListType, val number: Int, override val start: Int, override val end: Int) : Span()
