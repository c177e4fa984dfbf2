/*
 * Renders one TopicsUpsellData through a RecordingRenderer that maps it to TopicsUpsellPlugin and
 * checks that the title, subtitle and image are drawn. It then taps the button and compares the
 * recorded events with a single OpenLinkEvent. That event must carry the same Link the button data
 * was built with.
 */
package uk.co.quarator.appcore.renderer.component.topicsupsell

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.component.topicsupsell.datatypes.TopicsUpsellButtonData
import uk.co.quarator.appcore.renderer.component.topicsupsell.datatypes.TopicsUpsellData
import uk.co.quarator.appcore.renderer.RecordingRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.composetest.RegisterComposeHost

/** Job: the renderer draws the topics upsell (picture, title, subtitle, button) and its button opens the topics link. */
@RunWith(RobolectricTestRunner::class)
class TopicsUpsellPluginTest {
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    @Test
    fun upsellRendersAndItsButtonOpensTheTopicsLink() {
        // RecordingRenderer exposes both the renderer to draw with and the events its handler has
        // collected.
        val recording = RecordingRenderer(TopicsUpsellData::class to TopicsUpsellPlugin())
        // The payload is an app action name rather than a web address, and the plugin must hand it
        // on unchanged.
        val link = Link(listOf(Payload("url", "mytopics.topicUpsell.action")))
        // The image is a drawable resource id; the test only checks that the image node exists,
        // not which picture it shows.
        val data = TopicsUpsellData("Make My News yours", "Follow topics", R.drawable.bbc_placeholder_image,
            TopicsUpsellButtonData("Add topics", link), Spacing.Theme, Spacing.Theme, Spacing.None)
        compose.setContent { ApplyServiceTheme(Service.News) { recording.renderer.Render(data) } }
        compose.onNodeWithText("Make My News yours").assertExists()
        compose.onNodeWithText("Follow topics").assertExists()
        compose.onNodeWithTag("TopicsUpsellImage").assertExists()
        compose.onNodeWithTag("TopicsUpsellButton").performClick()
        assertEquals(listOf(OpenLinkEvent(link)), recording.events)
    }
}
