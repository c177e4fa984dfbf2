/*
 * Renders two icon-and-text rows, one with a link and one without, through a renderer that has
 * only IconTextRowPlugin. It collects handed-on events in a list. It checks that both rows draw
 * their icon, that tapping the unlinked row sends nothing, and that tapping the linked one sends
 * exactly one OpenLinkEvent carrying that link.
 */
package uk.co.quarator.appcore.renderer.component.icontextrow

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.component.icontextrow.datatypes.IconTextRowData
import uk.co.quarator.appcore.renderer.shared.datatypes.ImageType
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.composetest.RegisterComposeHost

/** Job: the renderer draws an icon-and-text row with its plugin, which renders its row and hands a tap on a linked row to the app as an OpenLinkEvent. */
@RunWith(RobolectricTestRunner::class)
class IconTextRowPluginTest {
    /**
     * Order 0 puts the host registration around the compose rule.
     */
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * Receives every event the renderer hands on, in order.
     */
    private val events = mutableListOf<InteractionEvent>()
    /**
     * Built directly rather than through RecordingRenderer, with IconTextRowData as the only
     * mapped type.
     */
    private val renderer = AppCoreRendererImpl.Builder().apply { pluginMap[IconTextRowData::class] = IconTextRowPlugin() }
        .withEventHandler { events += it }.build()
    /**
     * A link holding a single url payload. The final assertion compares the event against this
     * same object.
     */
    private val link = Link(listOf(Payload("url", "https://127.0.0.1/weather")))

    /**
     * Both rows use the same local vector icon described as "Place", which the count below relies
     * on.
     */
    private fun row(text: String, link: Link?) =
        IconTextRowData(text, ImageType.LocalImage.LocalVector(Icons.Default.Place, "Place"), link, Spacing.Theme, Spacing.None)

    @Test
    fun aLinkedRowRendersAndOpensItsLinkAndAnUnlinkedRowSendsNothing() {
        compose.setContent {
            ApplyServiceTheme(Service.Weather) {
                Column {
                    renderer.Render(row("Forecast", link))
                    renderer.Render(row("No link", null))
                }
            }
        }
        // Each row draws its icon, so two nodes share the description.
        compose.onAllNodesWithContentDescription("Place", useUnmergedTree = true).assertCountEquals(2)
        // Tapped first, so an event from it could not be mistaken for the linked row's.
        compose.onNodeWithText("No link").performClick()
        // An unlinked row must emit nothing.
        assertEquals(emptyList<InteractionEvent>(), events)
        compose.onNodeWithText("Forecast").performClick()
        // The linked tap adds exactly one event carrying the row's own link.
        assertEquals(listOf(OpenLinkEvent(link)), events)
    }
}
