package uk.co.quarator.appcore.renderer.publishing.def

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.component.richtext.list.datatypes.RichTextListData
import uk.co.quarator.appcore.renderer.component.section.header.datatypes.SectionHeaderData
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.themes.articlePageTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.composetest.RegisterComposeHost

/** Job: the renderer the factory makes draws each model with the plugin registered for it, in its theme, and hands clicks on. */
@RunWith(RobolectricTestRunner::class)
class RendererFactoryTest {
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    @Test
    fun factoryRendererDrawsEachModelWithItsPluginAndHandsOnClicks() {
        val events = mutableListOf<InteractionEvent>()
        val renderer = RendererFactory(Service.News, articlePageTheme, ColourMode.Light).renderer { events += it }
        val link = Link(listOf(Payload("url", "https://127.0.0.1/sport/football")))
        val list = listOf(RichTextListData.Item("Goals", emptyList()), RichTextListData.Item("Saves", emptyList()))
        compose.setContent {
            Column {
                renderer.Render(CopyrightData(2026, Spacing.None, Spacing.None))
                renderer.Render(SectionHeaderData("Football", "Latest", link, SectionHeaderData.Size.Regular, Spacing.Theme, Spacing.None))
                renderer.Render(RichTextListData(list, ordered = true, Spacing.Theme, Spacing.None))
            }
        }
        compose.onNodeWithText("Copyright: 2026").assertExists()
        compose.onNodeWithText("Latest").assertExists()
        compose.onNodeWithText("2.").assertExists()
        compose.onNodeWithText("Saves").assertExists()
        compose.onNodeWithText("Football ›").performClick()
        assertEquals(listOf(OpenLinkEvent(link)), events)
    }
}
