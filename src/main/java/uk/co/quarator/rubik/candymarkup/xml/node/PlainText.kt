package uk.co.quarator.rubik.candymarkup.xml.node

/**
 * Implemented by an element that can extract text from itself and its children (plain text)
 */
interface PlainText : XmlNode {
    /**
     * Concatenates the text of PlainText children in order. Other children add nothing.
     */
    val text: CharSequence
        get() =
            children
                .filterIsInstance<PlainText>()
                .fold(StringBuilder()) { acc, plainText ->
                    acc.append(plainText.text)
                }
}
