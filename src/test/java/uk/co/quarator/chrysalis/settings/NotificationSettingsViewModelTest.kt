/*
 * Drives NotificationSettingsViewModel through intents and checks three things: the states it
 * publishes, the calls it makes on a NotificationSubscriptionRepository, and the params it hands
 * to a TrackingService. The repository object answers from the mutable fields subscriptions,
 * tagResult and airship, and appends the name of each side-effecting call to calls. A test sets
 * those fields before sending an intent to steer the outcome. send posts an intent and drains the
 * main looper before reading state, so the value it returns reflects finished handling. The last
 * test renders NotificationSettingsScreen on the same view model and clicks through it.
 */
package uk.co.quarator.chrysalis.settings

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import uk.co.quarator.composetest.RegisterComposeHost
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.NotificationSubscriptionRepository
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.models.NotificationTagData
import uk.co.quarator.chrysalis.sdkpersonalisation.framework.device.AppPermissionsHelper_Factory
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic.Master.BreakingNews
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic.Standard.InDepth
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.TopicStatus
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.InitialiseReducer_Factory
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.KeepTopicSubscriptionReducer_Factory
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsScreen
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsViewModel
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsViewModel_Factory
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.SubscribeToTopicReducer_Factory
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.UnsubscribeFromAllReducer_Factory
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.UnsubscribeFromTopicReducer_Factory
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsState

/** Job: the notification settings screen shows and changes the push switch and topic subscriptions. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsViewModelTest {
    /**
     * Rule order 0 makes RegisterComposeHost the outer rule, so it is applied before
     * createComposeRule and torn down after it.
     */
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * Defaults to a successful load that holds only the in-depth tag. A test replaces it with a
     * failure or an empty list before calling loaded or sending Initialise.
     */
    private var subscriptions: Result<List<NotificationTagData>> = Result.success(listOf(NotificationTagData.InDepthTagData))
    /**
     * Returned by both subscribeToTag and unsubscribeFromTag, so a failure here makes either tag
     * change fail.
     */
    private var tagResult: Result<Unit> = Result.success(Unit)
    /**
     * Returned by areNotificationsEnabled. disableAirshipNotifications does not flip it; that
     * method only records its call.
     */
    private var airship = true
    /**
     * Names of the side-effecting repository calls, in call order. Reads such as
     * getUserSubscriptions are not recorded.
     */
    private val calls = mutableListOf<String>()
    private val repository = object : NotificationSubscriptionRepository {
        override fun areNotificationsEnabled() = airship
        override fun disableAirshipNotifications() { calls += "disableAirship" }
        override fun enableAirshipNotifications() { calls += "enableAirship" }
        override suspend fun getUserSubscriptions() = subscriptions
        // The call is recorded whatever tagResult holds, so a failing subscribe or unsubscribe
        // still appears in calls.
        override suspend fun subscribeToTag(tag: NotificationTagData) = tagResult.also { calls += "subscribe" }
        override suspend fun unsubscribeFromTag(tag: NotificationTagData) = tagResult.also { calls += "unsubscribe" }
    }
    /**
     * One entry per payload of each Content or Action event, holding that payload's params. Other
     * event types add nothing.
     */
    private val tracked = mutableListOf<Map<String, String>>()
    private val tracking = object : TrackingService {
        override fun setEnabled(enabled: Boolean) = Unit
        override fun track(event: Event) {
            tracked += when (event) {
                is Event.Content -> event.payloads.map { it.params }
                is Event.Action -> event.payloads.map { it.params }
                else -> emptyList()
            }
        }
    }
    /**
     * Built through the generated factories with real reducers and an AppPermissionsHelper on the
     * test application context. Only the repository and tracking objects above are controlled by
     * the tests.
     */
    private val viewModel: NotificationSettingsViewModel = NotificationSettingsViewModel_Factory.newInstance(
        InitialiseReducer_Factory.newInstance(),
        AppPermissionsHelper_Factory.newInstance(ApplicationProvider.getApplicationContext<Context>()),
        SubscribeToTopicReducer_Factory.newInstance(),
        UnsubscribeFromTopicReducer_Factory.newInstance(),
        UnsubscribeFromAllReducer_Factory.newInstance(),
        KeepTopicSubscriptionReducer_Factory.newInstance(),
        repository,
        tracking,
    )

    /**
     * sendIntent leaves work for the main thread. Idling the Robolectric main looper runs that
     * work, so state.value read afterwards is the result of this intent and not of an earlier one.
     */
    private fun send(intent: NotificationSettingsIntent): NotificationSettingsState {
        viewModel.sendIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value
    }

    /**
     * The cast makes a test fail with ClassCastException when initialisation does not produce
     * ScreenUpdated.
     */
    private fun loaded() = send(NotificationSettingsIntent.Initialise()) as NotificationSettingsState.ScreenUpdated

    /**
     * Reduces a state to (topic, status) pairs in screen order, so assertions can ignore the other
     * fields.
     */
    private fun NotificationSettingsState.statuses() =
        (this as NotificationSettingsState.ScreenUpdated).userSubscriptions.map { it.topic to it.status }

    @Test
    fun loadsSubscriptionsAndConfirmsBeforeTurningEverythingOff() {
        val state = loaded()
        // Only InDepth is in the default subscriptions, yet the expected pairs list BreakingNews
        // first and also Subscribed.
        assertEquals(listOf(BreakingNews to TopicStatus.Subscribed, InDepth to TopicStatus.Subscribed), state.statuses())
        // The first tracked params are the screen view, named notification_settings.
        assertEquals(mapOf("name" to "notification_settings"), tracked.first())

        // Breaking news off while in-depth is on waits for the user; the push switch stays on.
        val asking = send(NotificationSettingsIntent.UnsubscribeFromTopic(BreakingNews, state))
        assertEquals(TopicStatus.AwaitingConfirmation, asking.statuses().first().second)
        // No repository call has happened yet: asking for confirmation changes state only.
        assertTrue(calls.isEmpty())
        // KeepTopicSubscription on the awaiting state sends BreakingNews back to Subscribed.
        assertEquals(TopicStatus.Subscribed, send(NotificationSettingsIntent.KeepTopicSubscription(asking as NotificationSettingsState.ScreenUpdated)).statuses().first().second)

        // Built from asking, not from the kept state, so confirming from the awaiting state still
        // turns everything off.
        val off = send(NotificationSettingsIntent.UnsubscribeFromAll(asking)) as NotificationSettingsState.ScreenUpdated
        assertEquals(listOf(BreakingNews to TopicStatus.NotSubscribed, InDepth to TopicStatus.NotSubscribed), off.statuses())
        assertFalse(off.isAirshipOn)
        // Exactly one unsubscribe and then disableAirship, in that order, with no call per topic.
        assertEquals(listOf("unsubscribe", "disableAirship"), calls)
        // The last tracked params are the confirmed turn-off action.
        assertEquals(mapOf("event_category" to "push-notifications-prompt-off", "event_action" to "turn-off"), tracked.last())
    }

    @Test
    fun failuresShowTheirStates() {
        subscriptions = Result.failure(IOException("offline"))
        // A failed subscriptions load yields InitialisationFailed instead of a screen state.
        assertEquals(NotificationSettingsState.InitialisationFailed, send(NotificationSettingsIntent.Initialise()))

        subscriptions = Result.success(emptyList())
        val state = loaded()
        // With no subscriptions, InDepth, second in screen order, is NotSubscribed.
        assertEquals(InDepth to TopicStatus.NotSubscribed, state.statuses()[1])
        tagResult = Result.failure(IOException("offline"))
        val failed = send(NotificationSettingsIntent.SubscribeToTopic(InDepth, state)) as NotificationSettingsState.ScreenUpdated
        // A failed subscribe leaves every field as it was except showPrompt, which becomes true.
        assertEquals(state.copy(showPrompt = true), failed)
        assertTrue(mapOf("event_category" to "push-notifications-error", "event_action" to "error") in tracked)
        // DismissError on the failed state clears showPrompt.
        assertFalse((send(NotificationSettingsIntent.DismissError(failed)) as NotificationSettingsState.ScreenUpdated).showPrompt)

        // tagResult is still a failure, so the unsubscribe fails. The prompt shows and
        // disableAirship is never called, yet the returned state reports isAirshipOn as false.
        val notOff = send(NotificationSettingsIntent.UnsubscribeFromAll(state)) as NotificationSettingsState.ScreenUpdated
        assertTrue(notOff.showPrompt)
        assertFalse(notOff.isAirshipOn)
        assertFalse("disableAirship" in calls)
    }

    @Test
    fun screenAsksBeforeTurningEverythingOff() {
        loaded()
        // Composes the screen from the view model's state flow, so clicks travel through
        // sendIntent and the UI recomposes with each new state.
        compose.setContent {
            val state by viewModel.state.collectAsState()
            NotificationSettingsScreen(state, viewModel::sendIntent)
        }
        // Clicking the first toggleable node and then the Turn off text must end in the same
        // repository calls as the confirmed UnsubscribeFromAll in the first test.
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.onNodeWithText("Turn off").performClick()
        // Lets pending UI and view model work finish before calls is read.
        compose.waitForIdle()
        assertEquals(listOf("unsubscribe", "disableAirship"), calls)
    }
}
