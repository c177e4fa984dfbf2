/*
 * Renders one or more PromoData models in a Column through a renderer that maps PromoData to
 * PromoPlugin. It then checks each promo's parts by text, tag and content description. Every click
 * lands in events, so the order of opened links can be asserted. promo() fills in the fields every
 * case shares, so each test varies only the promo type, badge and media. The first test covers a
 * large promo with every part; the second puts a list promo and a large promo together to check
 * live badges and that live media hides its duration.
 */
package uk.co.quarator.appcore.renderer.component.promo

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.Duration
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated
import uk.co.quarator.composetest.RegisterComposeHost

/** Job: the renderer draws a promo model with the promo plugin (title, image, media, badge, topic, timestamp) and opens its links. */
@RunWith(RobolectricTestRunner::class)
class PromoPluginTest {
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * The renderer's event handler fills this list in the order the interactions happen.
     */
    private val events = mutableListOf<InteractionEvent>()
    private val renderer = AppCoreRendererImpl.Builder().apply { pluginMap[PromoData::class] = PromoPlugin() }
        .withEventHandler { events += it }.build()
    /**
     * The assertions build their expected events with fresh calls to this function, so they rely
     * on two links with the same path comparing equal.
     */
    private fun link(path: String) = Link(listOf(Payload("url", "https://127.0.0.1/$path")))
    private val topic = Topic("Politics", link("politics"), "In Politics")
    /**
     * Shared video media with a 0:30 duration; the live case reuses it to show that the duration
     * is then left out.
     */
    private val video = MediaType(AVTypeData(AVTypeData.AVType.Video, "Watch"), Duration("0:30", "30 seconds"))

    /**
     * The title doubles as the link path, so each promo opens its own link; for example "Budget
     * vote" opens link("Budget vote"). The timestamp is now minus 2 × 3,600,000 ms, which is two
     * hours, and the formatter shows it as "2 hours ago" and "2h ago".
     */
    private fun promo(title: String, type: PromoType, media: MediaType? = null) = PromoData(
        title, type, link(title), LastUpdated(System.currentTimeMillis() - 2 * 3_600_000L), media, Spacing.Theme, Spacing.Theme,
    )

    /**
     * The compose rule allows only one setContent per test, so all the promos for a test are
     * passed together and stacked in one Column.
     */
    private fun show(vararg promos: PromoData) = compose.setContent {
        ApplyServiceTheme(Service.News) {
            Column { promos.forEach { renderer.Render(it) } }
        }
    }

    @Test
    fun largePromoRendersTitleImageMediaBadgeAndAttributionAndOpensItsLinks() {
        // The image has an empty first argument and no aspect ratio, and the test expects the
        // fallback blocks to be drawn for it.
        val image = PromoImage("", PromoImage.Metadata(null, PromoImage.Metadata.PromoAspectRatioData(null)))
        show(promo("Budget vote", PromoType.Large(image, "MPs vote tonight", topic, TitleBadge(TitleBadgeType.Breaking, "Breaking")), video))
        compose.onNodeWithText("Budget vote").assertIsDisplayed()
        compose.onNodeWithText("MPs vote tonight").assertIsDisplayed()
        compose.onNodeWithTag("LargeBreakingBadge", useUnmergedTree = true).assertExists()
        compose.onNodeWithTag("FallbackImageBlocks", useUnmergedTree = true).assertExists()
        compose.onNodeWithTag("AVTypeImageVideo", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("0:30", useUnmergedTree = true).assertExists()
        // The timestamp exposes its long form as the content description and its short form as the
        // visible text.
        compose.onNodeWithContentDescription("2 hours ago", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("2h ago", useUnmergedTree = true).assertExists()
        // The topic is clicked before the title, so the expected events are in that order, and
        // tapping the topic must fire only the topic's link, not the promo's.
        compose.onNodeWithContentDescription("In Politics", useUnmergedTree = true).performClick()
        compose.onNodeWithText("Budget vote").performClick()
        assertEquals(listOf(OpenLinkEvent(link("politics")), OpenLinkEvent(link("Budget vote"))), events)
    }

    @Test
    fun listPromoShowsItsLiveBadgeAndALivePromoShowsMediaWithoutDuration() {
        show(
            promo("Election live", PromoType.List(null, TitleBadge(TitleBadgeType.Live, "LIVE"))),
            promo("Live match", PromoType.Large(null, null, null, TitleBadge(TitleBadgeType.Live, "LIVE")), video),
        )
        compose.onNodeWithText("Election live").assertIsDisplayed()
        compose.onNodeWithTag("ListPromo").assertExists()
        compose.onNodeWithTag("LargePromo").assertExists()
        // Both promos carry a Live badge, so exactly two nodes with this tag are expected, one for
        // the list promo and one for the large promo.
        compose.onAllNodesWithTag("LiveBadge", useUnmergedTree = true).assertCountEquals(2)
        compose.onNodeWithTag("AVTypeImageVideo", useUnmergedTree = true).assertExists()
        // The large live promo reuses video, which has a 0:30 duration, so the missing text shows
        // that live media drops the duration while still showing the video icon.
        compose.onNodeWithText("0:30", useUnmergedTree = true).assertDoesNotExist()
    }
}
