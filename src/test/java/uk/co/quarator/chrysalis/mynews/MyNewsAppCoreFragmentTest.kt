/*
 * Runs the app-core My News fragment inside a Compose test activity. Its view model's content
 * provider hands out queued results: first a page with one headline and one tracker, then an IO
 * failure. The first fetch draws the headline and tracks one event. A second fetch, called on the
 * UI thread, replaces the page with the node tagged Error. The rules run in order: the host rule
 * registers FragmentActivity with the package manager before the compose rule launches it, and
 * dependencies the screen does not use here are dynamic proxies.
 */
package uk.co.quarator.chrysalis.mynews

import android.content.ComponentName
import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import java.io.IOException
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.error.data.AppErrorHandler
import uk.co.quarator.android.media.player.MediaPlayerFactory
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.mynews.domain.FollowedTopicsContentProvider
import uk.co.quarator.chrysalis.mynews.domain.MyNewsUseCase
import uk.co.quarator.chrysalis.mynews.ui.MyNewsAppCoreFragment_Factory
import uk.co.quarator.chrysalis.mynews.ui.MyNewsAppCoreViewModel
import uk.co.quarator.chrysalis.mynews.ui.MyNewsAppCoreViewModel_Factory
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Headline
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.StandardResponseMapperImpl
import uk.co.quarator.nswapps.network.reachability.NetworkReachability
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

/** Job: the app-core My News screen draws its view model's page (counted as viewed) and, after a failed refresh, its error page. */
@RunWith(RobolectricTestRunner::class)
class MyNewsAppCoreFragmentTest {
    /**
     * Robolectric's package manager must know FragmentActivity before it can be started; order 0
     * makes this run before the compose rule at order 1.
     */
    @get:Rule(order = 0) val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, FragmentActivity::class.java))
        }
    }
    @get:Rule(order = 1) val compose = createAndroidComposeRule<FragmentActivity>()

    /**
     * Returns a dynamic proxy for interface T; a method whose return type is the primitive boolean
     * answers false, and every other method answers null. The function is reified so T::class.java
     * is known at the call site.
     */
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    @Test
    fun screenShowsThePageThenTheErrorPage() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Each getFollowedTopics call removes the head of this queue, so the first fetch gets the
        // headline page and the second gets the failure; a third call would throw
        // NoSuchElementException, because removeFirst throws on an empty ArrayDeque.
        val pages = ArrayDeque(listOf<Result<StandardResponseModel>>(
            Result.success(ContentResponse(listOf(Headline("Your topics today")), ResponseMetadata("My News", lastUpdatedMillis = 0),
                listOf(Tracker("ati_v2", mapOf("page" to "mynews"))))),
            Result.failure(IOException("offline")),
        ))
        val events = mutableListOf<Event>()
        val tracking = object : TrackingService {
            override fun setEnabled(enabled: Boolean) = Unit
            override fun track(event: Event) { events += event }
        }
        // Captures the instance the factory builds, so the test can call fetch() on the very view
        // model the fragment shows; it is only set once the fragment asks the factory.
        lateinit var viewModel: MyNewsAppCoreViewModel
        val factory = ViewModelFactory(mapOf(MyNewsAppCoreViewModel::class.java to Provider<ViewModel> {
            MyNewsAppCoreViewModel_Factory.newInstance(
                MyNewsUseCase(object : FollowedTopicsContentProvider {
                    override suspend fun getFollowedTopics(tab: Int?) = pages.removeFirst()
                }, context.resources, StandardResponseMapperImpl()),
                ModelToAppCoreMapper(context, MediaPlayerFactory(context, SmpAgentConfig("test", "1.0"), none(), UserInteractionStatisticsProvider { _, _ -> }), null),
                tracking, none(), AppErrorHandler(object : NetworkReachability { override fun isNetworkReachable() = true }), none(), none(),
            ).also { viewModel = it }
        }))
        val fragment = MyNewsAppCoreFragment_Factory.newInstance(factory, none(), none())
        // A fragment transaction has to run on the main thread, and commitNow completes it before
        // the call returns.
        compose.runOnUiThread { compose.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }

        // The Compose test rule waits for the UI to go idle before it looks up nodes, so the first
        // fetch has finished by the time this runs.
        compose.onNodeWithText("Your topics today").assertExists()
        // Exactly one event is expected after the first page is drawn.
        assertEquals(1, events.size)
        // The second fetch takes the queued failure.
        compose.runOnUiThread { viewModel.fetch() }
        compose.onNodeWithTag("Error").assertExists()
        // The error page replaces the headline rather than adding to it.
        compose.onNodeWithText("Your topics today").assertDoesNotExist()
    }
}
