package uk.co.quarator.rubik.candymarkup.xml.node

/**
 * The character data of a document: a leaf whose text is its value.
 */
class TextNode(private val value: String) : PlainText {
    override val children: List<XmlNode> get() = emptyList()
    override val text: CharSequence get() = value
}
