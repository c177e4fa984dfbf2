/*
 * Runs WSAndCymruAppCoreIndexFragment in a Robolectric FragmentActivity under a Compose rule. Its
 * view model gets a queue of fake fetch answers, a real mapper and a TopicHeaderManager over an
 * in-memory FollowsManager. The queued answers are used in order: the first fetch gets a page
 * holding one topic header, and the second gets an IOException. The test reads the view model
 * through ViewModelProvider with the fragment as owner and the same factory. It checks that the
 * header is drawn and marked Following because its topic is already followed, that the follow link
 * unfollows it, and that a refresh draws the error.
 */
package uk.co.quarator.chrysalis.index

import android.content.ComponentName
import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlin.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.android.media.player.MediaPlayerFactory
import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.TopicHeaderData
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.appcore.renderer.shared.datatypes.FollowButtonState
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.core.feed.AblFeedUrlBuilder
import uk.co.quarator.chrysalis.core.feed.Screen
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.navigation.UIDestination
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.util.TextResourceResolver
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.index.common.manager.TopicHeaderManager
import uk.co.quarator.chrysalis.index.common.ui.WSAndCymruAppCoreIndexFragment
import uk.co.quarator.chrysalis.index.common.ui.WSAndCymruAppCoreIndexViewModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.FollowButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.FollowButtonState as AblFollowButtonState
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Text
import uk.co.quarator.nswapps.corearch.utils.CurrentTime
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import uk.co.quarator.uas.follows.FollowsManager
import uk.co.quarator.uas.filters.UASFilter
import uk.co.quarator.uas.follows.UASFollow

/**
 * Job: the World Service and Cymru home index fetches the home feed and draws the view model's page (a topic header
 * showing whether the topic is followed; its follow button unfollows a followed topic) or its error.
 */
@RunWith(RobolectricTestRunner::class)
class WSAndCymruAppCoreIndexTest {
    /**
     * Order 0 registers FragmentActivity with the shadow package manager before the order-1
     * compose rule launches it.
     */
    @get:Rule(order = 0) val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, FragmentActivity::class.java))
        }
    }
    @get:Rule(order = 1) val compose = createAndroidComposeRule<FragmentActivity>()

    /**
     * Builds a proxy of any interface in which every method returns null. reified T lets the class
     * literal be taken at each call site. Used for collaborators the assertions do not depend on.
     */
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Resource ids currently followed. It starts with topic-2 so the header's topic begins as
     * followed.
     */
    private val followed = mutableListOf("topic-2")
    /**
     * addFollow and removeFollow edit followed and echo the follow back. fetchFollows turns each
     * stored id into a follow with fixed other fields, and the filtered overload ignores its
     * filters.
     */
    private val follows = object : FollowsManager {
        override suspend fun addFollow(follow: UASFollow) = Result.success(follow.also { followed += it.resourceId })
        override suspend fun addFollows(follows: List<UASFollow>) = Result.success(follows)
        override suspend fun fetchFollows() = Result.success(followed.map { UASFollow(it, "topic", "followed", null, null) })
        override suspend fun fetchFollows(filters: List<UASFilter>) = fetchFollows()
        override suspend fun removeFollow(follow: UASFollow) = Result.success(follow.also { followed -= it.resourceId })
    }

    @Test
    fun homeIndexShowsThePageFollowsItsTopicAndShowsTheError() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val mapper = ModelToAppCoreMapper(context, MediaPlayerFactory(context, SmpAgentConfig("test", "1.0"), none<AVStatisticsProviderFactory>(),
            UserInteractionStatisticsProvider { _, _ -> }), null)
        // The feed gives the follow button a Loading state, so the Following state checked later
        // has to come from the follows fetch.
        val page = ContentResponse(listOf(TopicHeader(Text("Science", emptyList()), null, null, FollowButton("topic-2", AblFollowButtonState.Loading, emptyList()), null)),
            ResponseMetadata(name = "Home", lastUpdated = Instant.fromEpochMilliseconds(0)), emptyList())
        // One answer per fetch, taken from the front: first the page, then the failure.
        val responses = mutableListOf<Observable<StandardResponseModel>>(Observable.just(page), Observable.error(IOException("offline")))
        val requested = mutableListOf<String>()
        val useCase = object : FetchBusinessResponseUseCase {
            override fun fetchContentItems(request: String, monitoringContext: MonitoringContext, failOnUnrecognisedItems: Boolean) =
                responses.removeAt(0).also { requested += request }
        }
        val scheduler = object : RxJavaScheduler {
            override fun io() = Schedulers.trampoline()
            override fun ui() = Schedulers.trampoline()
        }
        // Every string resource resolves to the text resolved, which is why the expected Follow
        // state holds that text twice.
        val texts = object : TextResourceResolver { override fun resolve(resId: Int, vararg formatArgs: Any) = "resolved" }
        val factory = ViewModelFactory(mapOf(WSAndCymruAppCoreIndexViewModel::class.java to Provider {
            // Only the fetch, schedulers, mapper, topic header manager and texts are real. The
            // other collaborators are null-answering proxies.
            WSAndCymruAppCoreIndexViewModel(useCase, scheduler, none(), CurrentTime(), none<RefreshUseCase>(), none(), mapper,
                TopicHeaderManager(follows, texts), none<Navigator<Link>>(), none<Navigator<UIDestination>>(), texts)
        }))
        // Builds the feed URL from screen.name, which gives the Home URL that requested must hold.
        val feed = object : AblFeedUrlBuilder { override fun build(screen: Screen) = "http://127.0.0.1/feed/${screen.name}" }
        val fragment = WSAndCymruAppCoreIndexFragment(factory, feed, none())
        // commitNow attaches the fragment synchronously on the UI thread, so its first fetch runs
        // before the assertions.
        compose.runOnUiThread { compose.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }
        // Asks the fragment's own ViewModelStore. The header checks only hold if this returns the
        // instance the fragment itself uses.
        val viewModel = ViewModelProvider(fragment, factory)[WSAndCymruAppCoreIndexViewModel::class.java]
        // The header must be the only item of a loaded page. Otherwise the cast or single() fails.
        fun header() = (viewModel.screenContentType.value as ScreenContentType.Loaded).items.single() as TopicHeaderData

        compose.onNodeWithTag("TopicHeader").assertExists()
        assertEquals(listOf("http://127.0.0.1/feed/Home"), requested)
        // The follows fetch found topic-2, so the header shows Following even though the feed said
        // Loading.
        assertTrue(header().followButtonData!!.followButtonState is FollowButtonState.Following)
        // Sends the follow link as an OpenLinkEvent, as a tap would. With topic-2 followed, this
        // is expected to remove the follow.
        compose.runOnUiThread { viewModel.onEvent(OpenLinkEvent(header().followButtonData!!.followLink)) }
        // removeFollow took topic-2 out of the in-memory list.
        assertEquals(emptyList<String>(), followed)
        // After the removal the button offers Follow, with both texts from the resolver.
        assertEquals(FollowButtonState.Follow("resolved", "resolved"), header().followButtonData!!.followButtonState)

        // The refresh makes the second fetch, which takes the queued IOException, so the screen
        // switches to the node tagged Error.
        compose.runOnUiThread { viewModel.refresh() }
        compose.onNodeWithTag("Error").assertExists()
    }
}
