/*
 * Builds NotificationSubscriptionRepositoryImpl over hand-written fakes and records what it does.
 * The HTTP client answers each request with one fixed status and body, the subscription manager
 * always succeeds and logs each change with its URL, and the push service is a plain flag. Reading
 * subscriptions goes through DefaultNotificationTagSubscriptionsProvider to the user URL in the
 * subscription data, changing a tag goes through the manager to the subscribe URL, and the
 * notification switch goes to the push service.
 */
package uk.co.quarator.analytics.push_notifications.notificationsettings

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.NotificationSubscriptionRepositoryImpl
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.models.NotificationTagData
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.models.NotificationTagSubscriptionData
import uk.co.quarator.authtoolkit.notifications.DefaultNotificationTagSubscriptionsProvider
import uk.co.quarator.authtoolkit.notifications.NotificationTagDetails
import uk.co.quarator.authtoolkit.notifications.NotificationTagsSubscriptionManager
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.httpclient.BBCHttpClientError
import uk.co.quarator.httpclient.BBCHttpClientResult
import uk.co.quarator.httpclient.BBCHttpResponse
import uk.co.quarator.httpclient.BBCHttpTask
import uk.co.quarator.httpclient.request.BBCHttpRequest
import uk.co.quarator.nswapps.corearch.DispatcherProvider

/** Job: the notification settings' tag subscriptions — reading the user's tags, changing them, and the push switch. */
@RunWith(RobolectricTestRunner::class)
class NotificationSubscriptionRepositoryTest {
    /**
     * Fields in order: subscribe URL, user URL, product, tag group and in-depth type, as the tag
     * details and URLs checked in the last test show.
     */
    private val data = NotificationTagSubscriptionData("http://127.0.0.1/subscribe", "http://127.0.0.1/user", "news", "news-alerts", "in-depth")
    private val requested = mutableListOf<String>()
    private val changes = mutableListOf<Pair<NotificationTagDetails, String>>()
    private var pushEnabled = false

    /**
     * A negative status takes the error callback; any other status, even 500, reaches the success
     * callback, so a failure on 500 has to come from the repository checking the status. The raw
     * body bytes serve as both the response bytes and the parsed value.
     */
    private fun client(status: Int, body: String) = object : BBCHttpClient {
        @Suppress("UNCHECKED_CAST")
        override fun <T> sendRequest(request: BBCHttpRequest<T>, success: BBCHttpClient.SuccessCallback<T>, error: BBCHttpClient.ErrorCallback): BBCHttpTask {
            requested += request.url
            if (status < 0) error.error(BBCHttpClientError(status, "offline")) else success.success(BBCHttpResponse(body.toByteArray(), status, emptyMap(), body.toByteArray() as T))
            return BBCHttpTask { }
        }
        // The blocking call throws, so these tests pass only if the repository uses sendRequest.
        override fun <T> makeRequest(request: BBCHttpRequest<T>): BBCHttpClientResult<T> = throw UnsupportedOperationException()
    }

    /**
     * Each change succeeds and is logged with its direction and URL.
     */
    private val manager = object : NotificationTagsSubscriptionManager {
        override suspend fun subscribeToNotificationTags(notificationTagDetails: NotificationTagDetails, url: String) =
            Result.success(Unit).also { changes += notificationTagDetails to "subscribe $url" }
        override suspend fun unsubscribeFromNotificationTags(notificationTagDetails: NotificationTagDetails, url: String) =
            Result.success(Unit).also { changes += notificationTagDetails to "unsubscribe $url" }
    }

    private val push = object : PushService {
        override fun setUp(context: Context, analyticsEnabled: Boolean, uiConfigurator: PushService.UIConfigurator, airshipReadyDelegate: () -> Unit) {}
        override fun start() {}
        // enable and disable flip the flag and report success; areNotificationsEnabled is checked
        // to follow getUserNotificationsEnabled.
        override fun enable() = true.also { pushEnabled = true }
        override fun disable() = true.also { pushEnabled = false }
        override fun getUserNotificationsEnabled() = pushEnabled
    }

    /**
     * Defaults give a 200 answer with an empty list, enough for the tag-change test.
     */
    private fun repository(status: Int = 200, body: String = "[]") = NotificationSubscriptionRepositoryImpl(
        manager, DefaultNotificationTagSubscriptionsProvider(client(status, body)), data, push, DispatcherProvider(),
    )

    @Test
    fun userSubscriptionsKeepTheAppsKnownTagsOnly() = runBlocking {
        // Of four entries only the first matches this app's product, tag group and in-depth type;
        // the others differ in product, in type, or lack a tagGroup, and all three are dropped.
        val body = """[{"product":"news","type":"in-depth","tagGroup":"news-alerts"},
            {"product":"sport","type":"in-depth","tagGroup":"news-alerts"},{"product":"news","type":"other","tagGroup":"news-alerts"},
            {"product":"news","type":"in-depth"}]"""
        assertEquals(listOf(NotificationTagData.InDepthTagData), repository(body = body).getUserSubscriptions().getOrThrow())
        // Reading subscriptions makes exactly one request, to the user URL.
        assertEquals(listOf("http://127.0.0.1/user"), requested)
    }

    @Test
    fun failedOrErrorAnswersAreFailures() = runBlocking {
        // Three ways to fail: an HTTP 500, a transport error from a negative status, and a body
        // that is not JSON.
        assertTrue(repository(status = 500).getUserSubscriptions().isFailure)
        assertTrue(repository(status = -1).getUserSubscriptions().isFailure)
        assertTrue(repository(body = "not json").getUserSubscriptions().isFailure)
    }

    @Test
    fun tagChangesGoToTheSubscriptionAddressAndSwitchFollowsPush() = runBlocking {
        val repository = repository()
        // Subscribe and unsubscribe both use the subscribe URL, with details built from the data's
        // product, type and tag group.
        repository.subscribeToTag(NotificationTagData.InDepthTagData)
        repository.unsubscribeFromTag(NotificationTagData.InDepthTagData)
        val details = NotificationTagDetails("news", "in-depth", "news-alerts")
        assertEquals(listOf(details to "subscribe http://127.0.0.1/subscribe", details to "unsubscribe http://127.0.0.1/subscribe"), changes)
        repository.enableAirshipNotifications()
        assertTrue(repository.areNotificationsEnabled())
        repository.disableAirshipNotifications()
        assertEquals(false, repository.areNotificationsEnabled())
    }
}
