/*
 * Checks the call-to-action card at two levels. CtaPresenter is run against a dynamic proxy of
 * CtaView that records each call as its method name, followed by its arguments in parentheses if
 * any. The expected order is title, subtitle or its hiding, then first and second button or their
 * hiding. CtaComponent is inflated under a Material theme, and its views are checked for text and
 * visibility. A reused component must show again the parts an earlier render hid.
 */
package uk.co.quarator.chrysalis.cta

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.WebPresentation

/**
 * Job: the call-to-action card shows its title, its subtitle when it has one, and a button for
 * each of its (up to two) buttons, hiding the rest.
 */
@RunWith(RobolectricTestRunner::class)
class CtaPresenterTest {

    private val calls = mutableListOf<String>()
    /**
     * Every CtaView method call goes through this handler. It returns null, so only methods
     * returning nothing can be called on the proxy.
     */
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CtaView::class.java)) { _, method, args ->
        calls += method.name + (args?.joinToString(",", "(", ")") ?: "")
        null
    } as CtaView
    private fun button(title: String) = CtaViewModel.Button(title, Link(Destination("https://example.com/$title", WebPresentation(true)), emptyList()))

    private fun render(model: CtaViewModel): List<String> {
        // The list is shared across renders in a test, so it is cleared before each render.
        calls.clear()
        CtaPresenter(view).render(model)
        return calls
    }

    @Test
    fun ctaCardShowsTitleSubtitleAndItsButtons() {
        // With no buttons, both button slots are hidden.
        assertEquals(listOf("setTitle(Tell us)", "hideSubtitle", "hideFirstButton", "hideSecondButton"),
            render(CtaViewModel("Tell us", null, emptyList())))
        assertEquals(listOf("setTitle(Tell us)", "setSubtitle(Two minutes)", "setFirstButtonTitle(Yes)", "hideSecondButton"),
            render(CtaViewModel("Tell us", "Two minutes", listOf(button("Yes")))))
        assertEquals(listOf("setTitle(Tell us)", "hideSubtitle", "setFirstButtonTitle(Yes)", "setSecondButtonTitle(No)"),
            render(CtaViewModel("Tell us", null, listOf(button("Yes"), button("No")))))
    }

    @Test
    fun ctaComponentShowsTheCardThroughItsLayout() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val component = CtaComponent(context)
        component.render(CtaViewModel("Tell us", null, listOf(button("Yes"))))
        assertEquals("Tell us", component.findViewById<TextView>(R.id.feedback_title).text.toString())
        assertEquals(View.GONE, component.findViewById<View>(R.id.feedback_subtitle).visibility)
        assertEquals("Yes", component.findViewById<TextView>(R.id.first_button).text.toString())
        assertEquals(View.GONE, component.findViewById<View>(R.id.second_button).visibility)
    }

    @Test
    fun reusedCtaComponentShowsTheNextCardsSubtitleAndButtons() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val component = CtaComponent(context)
        // This first render hides the subtitle and both buttons.
        component.render(CtaViewModel("Tell us", null, emptyList()))
        component.render(CtaViewModel("Tell us", "Two minutes", listOf(button("Yes"), button("No"))))
        // The second render must make the hidden views visible again.
        assertEquals(View.VISIBLE, component.findViewById<View>(R.id.feedback_subtitle).visibility)
        assertEquals(View.VISIBLE, component.findViewById<View>(R.id.first_button).visibility)
        assertEquals(View.VISIBLE, component.findViewById<View>(R.id.second_button).visibility)
    }
}
