/*
 * Renders a six-item carousel through RecordingRenderer, with CarouselPlugin for the carousel and
 * ListItemPlugin for its children. It asserts on the children's text and on the recorded
 * interaction events. One test swipes a dynamic-height carousel and expects a ComponentScrollEvent
 * marked as the first scroll, moving forward; the other only checks that a pager shows its first
 * item.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.ChildWidth
import uk.co.quarator.appcore.renderer.component.listitem.ListItemPlugin
import uk.co.quarator.appcore.renderer.component.listitem.datatypes.ListItemData
import uk.co.quarator.appcore.renderer.RecordingRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.ImageType
import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.interaction.ComponentScrollEvent
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.composetest.RegisterComposeHost

/** Job: the renderer draws a carousel's items with their own plugins and reports its scrolls as component scroll events. */
@RunWith(RobolectricTestRunner::class)
class CarouselPluginTest {
    /**
     * Order 0 puts the host registration around the compose rule.
     */
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * Six list items titled Story 1 to Story 6, with the carousel type as the only variable. The
     * other spacings and the colour mode are fixed.
     */
    private fun carousel(type: CarouselType) = CarouselData(
        (1..6).map { ListItemData(ImageType.Bbc, "Story $it", null, null, Spacing.None, Spacing.None) },
        type, emptyList(), Spacing.Theme, Spacing.Theme, Spacing.None, Spacing.None, Spacing.Theme, Spacing.Theme, ColourMode.System,
    )

    /**
     * Both plugins must be registered: without ListItemPlugin the children have no renderer. The
     * returned list is the live one, so it fills as the test interacts.
     */
    private fun render(data: CarouselData): List<InteractionEvent> {
        val recording = RecordingRenderer(CarouselData::class to CarouselPlugin(), ListItemData::class to ListItemPlugin())
        compose.setContent { ApplyServiceTheme(Service.News) { recording.renderer.Render(data) } }
        return recording.events
    }

    @Test
    fun itemsRenderAndAForwardSwipeIsReported() {
        // Sizes children by two visible at a time, so the six items overflow and can scroll.
        val events = render(carousel(CarouselType.DynamicHeight(ChildWidth.SetByVisibleChildren.Default(2f))))
        compose.onNodeWithText("Story 1", useUnmergedTree = true).assertExists()
        // A left swipe moves the content forward.
        compose.onNodeWithTag("Carousel").performTouchInput { swipeLeft() }
        // Lets the scroll settle and its events be delivered before reading them.
        compose.waitForIdle()
        // first() fails the test if no scroll event was emitted.
        val scroll = events.filterIsInstance<ComponentScrollEvent>().first()
        assertTrue(scroll.scrollInfo.isFirstScroll && scroll.scrollInfo.direction == ScrollInfo.Direction.Forward)
    }

    @Test
    fun pagerRendersItsFirstPage() {
        // Only existence of the first item is checked, not paging.
        render(carousel(CarouselType.Pager(CarouselType.Pager.IndentType.Double)))
        compose.onNodeWithText("Story 1", useUnmergedTree = true).assertExists()
    }
}
