/*
 * Calls TopicHeaderComposable directly, without a renderer, passing header data and two callbacks:
 * the first for the follow button and the second for the notification button. header() fixes the
 * title, subtitle and spacing and varies only the button data. One test supplies both buttons and
 * checks the follow button's accessible label, that a tap calls only the follow callback, and that
 * title and subtitle are read together. The other test passes null for both buttons and checks
 * that neither is drawn.
 */
package uk.co.quarator.appcore.renderer.component.topic.header

import androidx.compose.ui.test.assertContentDescriptionEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.FollowButtonData
import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.NotificationButtonData
import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.TopicHeaderData
import uk.co.quarator.appcore.renderer.shared.datatypes.FollowButtonState
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.NotificationState
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.composetest.RegisterComposeHost

/** Job: a topic page's header reads as one heading and its follow and notification buttons hand on their taps. */
@RunWith(RobolectricTestRunner::class)
class TopicHeaderTest {
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    private fun header(follow: FollowButtonData?, notification: NotificationButtonData?) =
        TopicHeaderData("Football", "Premier League", null, follow, notification, Spacing.Theme, Spacing.Theme)

    @Test
    fun headerReadsAsOneHeadingAndItsButtonsHandOnTaps() {
        val taps = mutableListOf<String>()
        // The second string of the Follow state is the one the test expects as the button's
        // content description.
        val follow = FollowButtonData(FollowButtonState.Follow("Follow", "Follow Football"), Link(emptyList()))
        compose.setContent {
            ApplyServiceTheme(Service.Sport) {
                // The callbacks are passed as follow then notify; swapping them would log "notify"
                // and fail the final assertion.
                TopicHeaderComposable(header(follow, NotificationButtonData("Notify me", NotificationState.Disabled)), { taps += "follow" }, { taps += "notify" })
            }
        }
        compose.onNodeWithTag("TopicHeader").assertExists()
        compose.onNodeWithTag("FollowButton").assertContentDescriptionEquals("Follow Football").performClick()
        compose.onNodeWithTag("NotificationButton", useUnmergedTree = true).assertExists()
        // The whole heading is found by a single content description that joins title and subtitle
        // with ". ", so "Football" and "Premier League" become "Football. Premier League".
        compose.onNode(androidx.compose.ui.test.hasContentDescription("Football. Premier League")).assertExists()
        // Only the follow button was tapped, so the notify callback must not have run.
        assertEquals(listOf("follow"), taps)
    }

    @Test
    fun noButtonRowWithoutButtonData() {
        compose.setContent { ApplyServiceTheme(Service.Sport) { TopicHeaderComposable(header(null, null), {}, {}) } }
        compose.onNodeWithTag("FollowButton").assertDoesNotExist()
        compose.onNodeWithTag("NotificationButton").assertDoesNotExist()
    }
}
