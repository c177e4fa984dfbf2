/*
 * A styled range of a Text. For example, a startIndex of 4 with a length of 3 covers indices 4 to
 * 6. Each range either sets an emphasis Attribute or is tied to a Link.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

sealed class Span {
    abstract val startIndex: Int
    abstract val length: Int

    enum class Attribute {
        PLAIN,
        BOLD,
        ITALICS
    }

    data class EmphasisSpan(
        val attribute: Attribute,
        override val startIndex: Int,
        override val length: Int
    ) : Span()

    data class LinkSpan(
        val link: Link,
        override val startIndex: Int,
        override val length: Int
    ) : Span()
}
