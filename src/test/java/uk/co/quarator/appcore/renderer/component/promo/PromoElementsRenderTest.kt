package uk.co.quarator.appcore.renderer.component.promo

import androidx.compose.ui.test.assertIsDisplayed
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
import uk.co.quarator.appcore.renderer.atoms.titlebadge.TitleBadge
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVTypeData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.Duration
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.TimestampData
import uk.co.quarator.appcore.renderer.component.promo.elements.attribution.PromoAttribution
import uk.co.quarator.appcore.renderer.component.promo.elements.headline.MediumHeadline
import uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer.ImageAndMediaPageIndicatorContainer
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeSize
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.composetest.RegisterComposeHost

/** Job: a promo's parts render under a service theme: its title, image (or the blocks), media indicator, badge and attribution. */
@RunWith(RobolectricTestRunner::class)
class PromoElementsRenderTest {
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    private val video = MediaType(AVTypeData(AVTypeData.AVType.Video, "Watch"), Duration("0:30", "30 seconds"))

    @Test
    fun titleBadgeAndImageWithMediaIndicatorRender() {
        compose.setContent {
            ApplyServiceTheme(Service.News) {
                ImageAndMediaPageIndicatorContainer(null, null, 16f / 9f, null, video, showMediaPageIndicator = true, liveLabel = false)
                TitleBadge(TitleBadgeType.Breaking, "Breaking", TitleBadgeSize.Small)
                MediumHeadline("Promo title")
            }
        }
        compose.onNodeWithText("Promo title").assertIsDisplayed()
        compose.onNodeWithTag("SmallBreakingBadge").assertIsDisplayed()
        compose.onNodeWithTag("FallbackImageBlocks", useUnmergedTree = true).assertExists()
        compose.onNodeWithTag("AVTypeImageVideo", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("0:30", useUnmergedTree = true).assertExists()
    }

    @Test
    fun liveBadgeAndALivePromoDropTheDuration() {
        compose.setContent {
            ApplyServiceTheme(Service.Sport) {
                ImageAndMediaPageIndicatorContainer(null, null, 1f, null, video, showMediaPageIndicator = true, liveLabel = true)
                TitleBadge(TitleBadgeType.Live, "LIVE", TitleBadgeSize.Large)
            }
        }
        compose.onNodeWithTag("LiveBadge").assertIsDisplayed()
        compose.onNodeWithText("0:30", useUnmergedTree = true).assertDoesNotExist()
    }

    @Test
    fun attributionShowsTimestampAndOnlyANonBlankTopicWhichOpensOnClick() {
        var clicks = 0
        compose.setContent {
            ApplyServiceTheme(Service.News) {
                PromoAttribution("Politics", "In Politics", TimestampData("1h ago", "1 hour ago")) { clicks++ }
                PromoAttribution(" ", null, null) { clicks += 10 }
            }
        }
        compose.onNodeWithContentDescription("1 hour ago").assertIsDisplayed()
        compose.onNodeWithContentDescription("In Politics").performClick()
        compose.onNodeWithText(" ").assertDoesNotExist()
        assertEquals(1, clicks)
    }
}
