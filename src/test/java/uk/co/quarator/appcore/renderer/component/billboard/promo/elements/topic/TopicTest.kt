/*
 * Composes a clickable TopicContainer and a non-clickable Topic inside the billboard theme. It
 * checks that the title text is present, that clicking it runs its handler, and that the other
 * topic is found only by its content description. One shared counter records clicks from both
 * composables.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.composetest.RegisterComposeHost

/** Rule: the billboard's topic pill shows its title; a clickable one reports clicks, another only carries its label. */
@RunWith(RobolectricTestRunner::class)
class TopicTest {
    /**
     * Order 0 puts the host registration around the compose rule.
     */
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    @Test
    fun clickableTopicReportsClicksAndOtherTopicIsLabelled() {
        // Shared by both topics, so the final count shows which handler fired.
        var clicks = 0
        compose.setContent {
            ApplyServiceTheme(Service.News) {
                BillboardPromoPlugin.BillboardTheme {
                    // Its title "Sport" is the node the test clicks.
                    TopicContainer("Sport topic", isContentDescriptionImportant = true, width = 16.dp, topicTitle = "Sport", onContainerClick = { clicks++ })
                    // Not clickable, so it is looked up only by the accessibility label it is
                    // given.
                    Topic("Weather", isClickable = false, width = 16.dp, contentDescriptionAccessibilityLabel = "Weather topic", onContainerClick = { clicks++ })
                }
            }
        }
        // Searches the unmerged tree, since the text may be merged into its clickable container.
        compose.onNodeWithText("Sport", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("Sport").performClick()
        compose.onNodeWithContentDescription("Weather topic").assertExists()
        // Only the Sport click was made, so the count must be exactly 1.
        assertEquals(1, clicks)
    }
}
