/*
 * Checks two cell jobs through real Android views under Robolectric. Rich text is turned into a
 * view model and decorated onto a text view: styled spans, clickable inline links that report a
 * click event, and padding that depends on whether the text opens with a crosshead. A rich text
 * component is also rendered twice to show that it resets its list indicator and movement method
 * between renders. Image URLs are sized by their width rule, and a view loads its image only once
 * layout gives it a width.
 */
package uk.co.quarator.rubik.plugin

import android.graphics.Typeface
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import android.text.style.StyleSpan
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textview.MaterialTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.content.sizing.SpecificWidthsMethod
import uk.co.quarator.rubik.content.sizing.WidthMultipleOfMethod
import uk.co.quarator.rubik.content.span.BoldSpanRange
import uk.co.quarator.rubik.content.span.CrossheadSpanRange
import uk.co.quarator.rubik.content.span.LinkSpanRange
import uk.co.quarator.rubik.content.span.Text
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.InlineLinkSpan
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextPaddingDecorator
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextSpanDecorator
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.toViewModel
import uk.co.quarator.rubik.plugin.util.image.transform
import uk.co.quarator.rubik.richtext.RichTextComponent
import uk.co.quarator.rubik.richtext.RichTextView
import uk.co.quarator.rubik.topic.util.loadImage
import uk.co.quarator.rubik.uiaction.Action

/**
 * Jobs of the other version's rubik cells: a rich text is styled on its text view with tappable
 * inline links, and a promo image is loaded at the URL sized for its view.
 */
@RunWith(RobolectricTestRunner::class)
class RichTextAndImageSizingTest {

    /**
     * The Material theme is set on the application context before any view is built from it, so
     * the Material views made below can resolve their theme attributes.
     */
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        .apply { setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
    /**
     * One shared link object is used, so each expected click event can be compared with the exact
     * link it came from.
     */
    private val link = Link(Destination("https://x.test/a", WebPresentation(isExternal = true)), emptyList())

    @Test
    fun richTextIsStyledWithTappableInlineLinks() {
        // The range ends are inclusive: "Hello" is indices 0 to 4, and "link" is 12 to 15 in
        // "Hello world link".
        val model = Text("Hello world link", listOf(BoldSpanRange(0, 4), LinkSpanRange(link, 12, 15))).toViewModel()
        val view = MaterialTextView(context)
        val tapped = mutableListOf<PluginItemEvent.ItemClickEvent>()
        // Each inline link click is handed to the callback, which collects it in tapped.
        RichTextSpanDecorator(view, 0, 0).decorate(model) { tapped += it }

        val text = view.text as Spanned
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        // The inclusive range 0..4 becomes a span ending at 5, because Spanned ends are exclusive;
        // 12..15 likewise becomes 12 to 16 below.
        assertEquals(0 to 5, text.getSpanStart(bold) to text.getSpanEnd(bold))
        val inline = text.getSpans(0, text.length, InlineLinkSpan::class.java).single()
        assertEquals(12 to 16, text.getSpanStart(inline) to text.getSpanEnd(inline))
        // Calling onClick directly stands in for a tap on the link.
        inline.onClick(view)
        assertEquals(listOf(PluginItemEvent.ItemClickEvent(Action.INLINE_LINK, link)), tapped)

        // a leading crosshead gets the extra top padding, anything else the standard one
        val padding = RichTextPaddingDecorator(view, 30, 20, 10)
        // A crosshead at index 0 takes the first value, 30, as top padding; the bottom stays at
        // 10.
        padding.decorate(Text("Head", listOf(CrossheadSpanRange(0, 3))).toViewModel())
        assertEquals(30 to 10, view.paddingTop to view.paddingBottom)
        // The same decorator on text that does not open with a crosshead sets the top back to 10,
        // so padding is recomputed on each call rather than kept from the last one.
        padding.decorate(model)
        assertEquals(10 to 10, view.paddingTop to view.paddingBottom)
    }

    @Test
    fun richTextComponentShowsAListItemWhoseLinksTakeTaps() {
        val component = RichTextComponent(context)
        val tapped = mutableListOf<PluginItemEvent.ItemClickEvent>()
        component.setOnSpanTapped { tapped += it }
        // The link covers "more" (5..8), and the "1." indicator makes this a list item.
        component.render(Text("Read more", listOf(LinkSpanRange(link, 5, 8)), listIndicator = "1.").toViewModel())

        val indicator = component.findViewById<TextView>(uk.co.quarator.rubik.richtext.R.id.list_indicator_text)
        val body = component.findViewById<RichTextView>(uk.co.quarator.rubik.richtext.R.id.rich_text_container)
        assertEquals(View.VISIBLE to "1.", indicator.visibility to indicator.text.toString())
        // A TextView passes taps on to clickable spans only when LinkMovementMethod is its
        // movement method.
        assertTrue(body.movementMethod is LinkMovementMethod)
        (body.text as Spanned).getSpans(0, body.length(), InlineLinkSpan::class.java).single().onClick(body)
        assertEquals(listOf(PluginItemEvent.ItemClickEvent(Action.INLINE_LINK, link)), tapped)

        // a plain paragraph: no indicator, no link movement
        component.render(Text("Plain", listOf(BoldSpanRange(0, 4))).toViewModel())
        assertEquals(View.GONE, indicator.visibility)
        // Rendering again into the same component must hide the indicator and drop link movement
        // when the new text has no links.
        assertTrue(body.movementMethod !is LinkMovementMethod)
    }

    @Test
    fun promoImageLoadsAtTheUrlSizedForItsViewOnceLaidOut() {
        val loaded = mutableListOf<Pair<String, String?>>()
        // The fake loader records only the main URL and the thumbnail URL of each request.
        val loader = object : ImageLoader {
            override fun loadImage(imageView: ImageView, url: String, loadState: ImageLoader.LoadState, crop: ImageLoader.Crop) {
                loaded += url to loadState.thumbnailUrl
            }
        }
        val method = WidthMultipleOfMethod("{w}", 100, null, null)
        val view = ImageView(context)
        view.loadImage(Image(Image.Source("https://i.test/{w}/a.jpg", method, null), null, null), method, loader, null)
        // With no width yet, nothing is loaded; the layout call below triggers the load.
        assertEquals(emptyList<Any>(), loaded) // not laid out yet: waits for its width
        view.layout(0, 0, 320, 180)
        // A 320-pixel width with a multiple of 100 asks for 400, with a 200 thumbnail.
        assertEquals(listOf("https://i.test/400/a.jpg" to "https://i.test/200/a.jpg"), loaded)
    }

    @Test
    fun sizingRulesPickTheWidthTheUrlAccepts() {
        val url = "https://i.test/{w}/a.jpg"
        // 300 picks 480, the smallest listed width that is not below it.
        assertEquals("https://i.test/480/a.jpg", url.transform(300, SpecificWidthsMethod("{w}", listOf(240, 480, 976))))
        // Above every listed width, the largest is taken even though the list is not sorted.
        assertEquals("https://i.test/976/a.jpg", url.transform(2000, SpecificWidthsMethod("{w}", listOf(240, 976, 480))))
        // A width of 300 gives 400 here, not 300.
        assertEquals("https://i.test/400/a.jpg", url.transform(300, WidthMultipleOfMethod("{w}", 100, null, null)))
        // With neither rule taking a width, the placeholder is left as it is.
        assertEquals(url, url.transform(300, LegacyMethod(expectsWidth = false, supportedWidths = null)))
        assertEquals(url, url.transform(300, NoWidthMethod))
    }
}
