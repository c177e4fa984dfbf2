/*
 * Renders a two-row link block through RecordingRenderer and checks text, tagged dividers and
 * timestamps, and the event from a tap. Only the first row has both a service badge and a
 * last-updated time, so exactly one SquareDivider is expected. Tapping that row must produce one
 * OpenLinkEvent with its link.
 */
package uk.co.quarator.appcore.renderer.component.linkblock

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.component.linkblock.datatypes.LinkBlockData
import uk.co.quarator.appcore.renderer.RecordingRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated
import uk.co.quarator.composetest.RegisterComposeHost

/** Job: the renderer draws a link block (badge, divider and time only where both are given) and a row's tap opens its link. */
@RunWith(RobolectricTestRunner::class)
class LinkBlockPluginTest {
    /**
     * Order 0 puts the host registration around the compose rule.
     */
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    @Test
    fun rowsRenderAndOpenTheirLinks() {
        val recording = RecordingRenderer(LinkBlockData::class to LinkBlockPlugin())
        val sport = Link(listOf(Payload("url", "https://127.0.0.1/sport")))
        // The timestamp is derived from the real clock, so only its presence is asserted, not its
        // text.
        val now = System.currentTimeMillis()
        // The first row has a Sport badge and a time two hours old (2 × 3,600,000 ms). The second
        // has neither and an empty link.
        val data = LinkBlockData(
            listOf(
                LinkBlockData.LinkItem("Live scores", sport, LinkBlockData.ServiceData(Service.Sport, "Sport"), LastUpdated(now - 2 * 3_600_000L)),
                LinkBlockData.LinkItem("Weather", Link(emptyList()), null, null),
            ),
            Spacing.Theme, Spacing.None,
        )
        compose.setContent { ApplyServiceTheme(Service.News) { recording.renderer.Render(data) } }
        compose.onNodeWithText("Weather").assertExists()
        // Only the row with both a badge and a time gets a divider, so the count is 1.
        compose.onAllNodesWithTag("SquareDivider", useUnmergedTree = true).assertCountEquals(1)
        compose.onNodeWithTag("LinkBlockListItemTimestamp", useUnmergedTree = true).assertExists()
        // Searched in the unmerged tree, then clicked so that its row handles the tap.
        compose.onNodeWithText("Live scores", useUnmergedTree = true).performClick()
        // Exactly one event is recorded, carrying the Sport link.
        assertEquals(listOf(OpenLinkEvent(sport)), recording.events)
    }
}
