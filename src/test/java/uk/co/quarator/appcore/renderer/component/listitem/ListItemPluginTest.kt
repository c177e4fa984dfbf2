/*
 * Builds a renderer whose plugin map sends ListItemData to ListItemPlugin and renders one list
 * item under the neutral service theme. It checks that the supporting text and the logo icon are
 * present, then clicks the item. It then checks that the event handler received exactly one
 * OpenLinkEvent carrying the same Link the item was built with.
 */
package uk.co.quarator.appcore.renderer.component.listitem

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.component.listitem.datatypes.ListItemData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.shared.datatypes.ImageType
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.composetest.RegisterComposeHost

/** Job: the renderer draws a list item (logo, headline, supporting line) and a tap opens its link. */
@RunWith(RobolectricTestRunner::class)
class ListItemPluginTest {
    /**
     * Order 0 makes this the outer rule, so it is set up before the compose rule and torn down
     * after it.
     */
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    @Test
    fun listItemRendersAndOpensItsLink() {
        val events = mutableListOf<InteractionEvent>()
        // The plugin is put into pluginMap before build(), and that entry is how Render finds a
        // plugin for ListItemData. The event handler appends every interaction to events so the
        // click can be checked afterwards.
        val renderer = AppCoreRendererImpl.Builder().apply { pluginMap[ListItemData::class] = ListItemPlugin() }
            .withEventHandler { events += it }.build()
        val link = Link(listOf(Payload("url", "https://127.0.0.1/about")))
        compose.setContent {
            ApplyServiceTheme(Service.Neutral) {
                renderer.Render(ListItemData(ImageType.Bbc, "About us", "Who we are", link, Spacing.Theme, Spacing.None))
            }
        }
        // Searching the unmerged tree reaches the inner text and icon nodes even when a clickable
        // parent merges their semantics into its own.
        compose.onNodeWithText("Who we are", useUnmergedTree = true).assertExists()
        compose.onNodeWithTag("TypedIconBbc", useUnmergedTree = true).assertExists()
        compose.onNodeWithTag("ListItem").performClick()
        // Comparing against a one-element list also fails if the click fired more than one event,
        // or an event of another type.
        assertEquals(listOf(OpenLinkEvent(link)), events)
    }
}
