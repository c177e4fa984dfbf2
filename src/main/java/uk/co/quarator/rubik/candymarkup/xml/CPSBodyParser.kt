package uk.co.quarator.rubik.candymarkup.xml

import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

/**
 * Parses a piece of candy markup (one root element) into a DOM element.
 */
class CPSBodyParser {
    private val factory = DocumentBuilderFactory.newInstance().apply {
        // External entities stay out of the parse where the parser supports it
        runCatching { setFeature("http://xml.org/sax/features/external-general-entities", false) }
        runCatching { setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
    }

    fun parse(xml: String): Element =
        factory.newDocumentBuilder().parse(ByteArrayInputStream(xml.toByteArray())).documentElement
}
