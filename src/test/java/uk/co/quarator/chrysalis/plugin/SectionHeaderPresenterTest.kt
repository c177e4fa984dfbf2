/*
 * Renders two section headers, each through a fresh SectionHeaderPresenter, into one proxy view
 * that records its calls, then checks the combined list. A header with a link is shown (0 is
 * View.VISIBLE) and can be tapped. The one named "related TOPICS" with no link is hidden (8 is
 * View.GONE) and can't be tapped. Its mixed case shows that the name match ignores case.
 */
package uk.co.quarator.chrysalis.plugin

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.model.SectionHeaderViewModel
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.presentation.SectionHeaderPresenter
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.presentation.SectionHeaderView
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

/**
 * Job: a section header shows its name (also as its spoken description), takes taps only with a
 * link, and the "Related topics" header is hidden.
 */
class SectionHeaderPresenterTest {
    private val calls = mutableListOf<String>()
    /**
     * Records each call as its method name with every argument, turned to text, in brackets, so
     * the visibility constants appear as numbers.
     */
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SectionHeaderView::class.java)) { _, m, args ->
        calls += m.name + args.joinToString(",", "(", ")"); null
    } as SectionHeaderView

    @Test
    fun sectionHeaderShowsNameAndHidesRelatedTopics() {
        val link = PluginItemEvent.ItemClickEvent(Action.CARD, Link(Destination("/sport", SingleRendererPresentation(true)), emptyList()))
        SectionHeaderPresenter(view).render(SectionHeaderViewModel("Sport", link))
        // Uses different letter case from "Related topics" so that the check covers a match that
        // ignores case.
        SectionHeaderPresenter(view).render(SectionHeaderViewModel("related TOPICS", null))
        assertEquals(listOf("setSectionName(Sport)", "setSectionContentDescription(Sport)", "setVisibility(0)", "setClickable(true)",
            "setSectionName(related TOPICS)", "setSectionContentDescription(related TOPICS)", "setVisibility(8)", "setClickable(false)"), calls)
    }
}
