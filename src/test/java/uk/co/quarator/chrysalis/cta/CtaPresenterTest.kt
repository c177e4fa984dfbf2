package uk.co.quarator.chrysalis.cta

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.WebPresentation

/**
 * Job: the call-to-action card shows its title, its subtitle when it has one, and a button for
 * each of its (up to two) buttons, hiding the rest.
 */
class CtaPresenterTest {

    private val calls = mutableListOf<String>()
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CtaView::class.java)) { _, method, args ->
        calls += method.name + (args?.joinToString(",", "(", ")") ?: "")
        null
    } as CtaView
    private fun button(title: String) = CtaViewModel.Button(title, Link(Destination("https://example.com/$title", WebPresentation(true)), emptyList()))

    private fun render(model: CtaViewModel): List<String> {
        calls.clear()
        CtaPresenter(view).render(model)
        return calls
    }

    @Test
    fun ctaCardShowsTitleSubtitleAndItsButtons() {
        assertEquals(listOf("setTitle(Tell us)", "hideSubtitle", "hideFirstButton", "hideSecondButton"),
            render(CtaViewModel("Tell us", null, emptyList())))
        assertEquals(listOf("setTitle(Tell us)", "setSubtitle(Two minutes)", "setFirstButtonTitle(Yes)", "hideSecondButton"),
            render(CtaViewModel("Tell us", "Two minutes", listOf(button("Yes")))))
        assertEquals(listOf("setTitle(Tell us)", "hideSubtitle", "setFirstButtonTitle(Yes)", "setSecondButtonTitle(No)"),
            render(CtaViewModel("Tell us", null, listOf(button("Yes"), button("No")))))
    }
}
