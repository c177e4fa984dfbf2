/*
 * Parses candy markup XML with parseCandyMarkup and turns it into Spanned text with
 * buildCandyMarkup, using a span factory that records every link it is asked for. The tests check
 * the plain text left once tags are removed, and which style spans cover which ranges. They also
 * check the destination and URL of each link in text order, and where the number spans of an
 * ordered list start.
 */
package uk.co.quarator.rubik.candymarkup

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.candymarkup.spans.BBCNumberIndentSpan
import uk.co.quarator.rubik.common.DisplayValues

/** Job: an article's candy markup becomes styled text with clickable links and list items. */
@RunWith(RobolectricTestRunner::class)
class CandyMarkupTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Each link request is recorded as its destination and URL, in the order the builder asks for
     * them.
     */
    private val links = mutableListOf<Pair<ClickableSpanFactory.Destination, String>>()
    /**
     * Every returned span ignores clicks, so only the recorded requests matter.
     */
    private val factory = object : ClickableSpanFactory {
        override fun createSpan(destination: ClickableSpanFactory.Destination, url: String): ClickableSpan {
            links.add(destination to url)
            return object : ClickableSpan() { override fun onClick(widget: View) {} }
        }
    }

    /**
     * The result is cast to Spanned so the tests can query span positions.
     */
    private fun render(xml: String) = buildCandyMarkup(parseCandyMarkup(xml), context, DisplayValues(false), factory) as Spanned

    @Test
    fun paragraphWithBoldAndLinks() {
        val text = render("<paragraph>A <bold>second wall</bold> at <link><caption>the beach</caption><url href=\"/news/world-1003\"/></link>" +
            " and <link><caption>elsewhere</caption><url href=\"http://example.com/a\"/></link>.</paragraph>")
        assertEquals("A second wall at the beach and elsewhere.", text.toString())
        // One text appearance span must start at the first character and cover the whole
        // paragraph.
        assertEquals(0 to text.length, text.getSpans(0, 1, TextAppearanceSpan::class.java).single().let { text.getSpanStart(it) to text.getSpanEnd(it) })
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).filter { it.style == Typeface.BOLD }
        // Bold covers the explicit bold text and both link captions. The texts are sorted because
        // the order of getSpans is not being tested.
        assertEquals(listOf("elsewhere", "second wall", "the beach"), bold.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }.sorted())
        // The relative path is expected as INTERNAL and the http URL as EXTERNAL, listed in the
        // order the links appear.
        assertEquals(listOf(ClickableSpanFactory.Destination.INTERNAL to "/news/world-1003", ClickableSpanFactory.Destination.EXTERNAL to "http://example.com/a"), links)
    }

    @Test
    fun orderedListNumbersItsItems() {
        val text = render("<list type=\"ordered\"><listItem>Bring a card</listItem><listItem>Return it</listItem></list>")
        // Items are joined by a newline, with none after the last one.
        assertEquals("Bring a card\nReturn it", text.toString())
        val numbers = text.getSpans(0, text.length, BBCNumberIndentSpan::class.java)
        // "Bring a card" is 12 characters, and with its newline the second item starts at 13.
        assertEquals(listOf(0, 13), numbers.map { text.getSpanStart(it) })
    }
}
