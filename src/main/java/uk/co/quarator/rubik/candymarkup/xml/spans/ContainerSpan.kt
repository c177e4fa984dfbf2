package uk.co.quarator.rubik.candymarkup.xml.spans

/**
 * A block of text: paragraph, heading, crosshead...
 */
data class ContainerSpan(val type: ContainerType, override val start: Int, override val end: Int) : Span()
