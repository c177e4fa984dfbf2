/*
 * Binds two headline view models to ChrysalisHeadlinePresenter and checks the exact sequence of
 * calls the view receives, as recorded by a proxy. The first model fills every optional part and
 * the second leaves them all null, so both the visible and the gone branch of each part are
 * covered. The topic click is set in the first bind and replaced by an empty click in the second.
 */
package uk.co.quarator.chrysalis.plugin

import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.model.HeadlineCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.view.ChrysalisHeadlineLayoutView
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.view.ChrysalisHeadlinePresenter
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.uiaction.Action

/**
 * Job: the article headline shows each of its optional parts (topic, author, byline, reading
 * time, author picture, last updated) with its value, or hides it, on every bind.
 */
@RunWith(RobolectricTestRunner::class)
class ChrysalisHeadlinePresenterTest {

    private val calls = mutableListOf<String>()
    /**
     * Records each view call as its method name plus its String arguments in brackets; other
     * arguments are dropped. For example, setTopicClick(event) becomes "setTopicClick()", and a
     * call with no arguments gets no brackets at all.
     */
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChrysalisHeadlineLayoutView::class.java)) { _, m, args ->
        calls += m.name + (args?.filterIsInstance<String>()?.joinToString(",", "(", ")") ?: ""); null
    } as ChrysalisHeadlineLayoutView
    /**
     * Answers null to every navigation call; no assertion depends on it.
     */
    private val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Navigator::class.java)) { _, _, _ -> null } as Navigator
    private val presenter = ChrysalisHeadlinePresenter(null, ImageTransformer(ApplicationProvider.getApplicationContext()), navigator, view)

    @Test
    fun headlineShowsOrHidesEachPart() {
        val topic = PluginItemEvent.ItemClickEvent(Action.HEADLINE_TOPIC, Link(Destination("/topic", SingleRendererPresentation(true)), emptyList()))
        presenter.bind(HeadlineCellViewModel("Storm", "Weather", topic, "A. Writer", "Reporter", "3 min read", "https://img/a", 64, "2h"))
        // The order is part of the check: each part's visibility is set before its value, except
        // last updated, whose text comes first.
        assertEquals(listOf("setTitle(Storm)", "setTopicVisible", "setTopicText(Weather)", "setTopicClick()", "setAuthorVisible",
            "setAuthor(A. Writer)", "setBylineVisible", "setByline(Reporter)", "setReadTimeVisible", "setReadTime(3 min read)",
            "setAuthorImageVisible", "setAuthorImage(https://img/a)", "setLastUpdated(2h)", "setLastUpdatedVisible"), calls)

        // Clearing lets the second bind be compared on its own, and reusing the presenter shows
        // that nothing from the first bind carries over.
        calls.clear()
        // The title is still set, and each null part is hidden, with no value call for it.
        presenter.bind(HeadlineCellViewModel("Storm", null, null, null, null, null, null, 64, null))
        assertEquals(listOf("setTitle(Storm)", "setTopicGone", "setEmptyTopicClick", "setAuthorGone", "setBylineGone",
            "setReadTimeGone", "setAuthorImageGone", "setLastUpdatedGone"), calls)
    }
}
