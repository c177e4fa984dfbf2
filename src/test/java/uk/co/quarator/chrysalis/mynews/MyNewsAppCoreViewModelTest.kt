/*
 * Builds MyNewsAppCoreViewModel from a use case whose provider returns one given result on every
 * call. It sends the view model a resume event, idles the main looper and then reads its state
 * flows. A successful, empty page gives a Loaded state with no items. A failure gives a Loaded
 * state whose only item is an ErrorData with a general message, and refreshing ends in both cases.
 * Dependencies these tests don't use are proxies that answer false or null.
 */
package uk.co.quarator.chrysalis.mynews

import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.error.data.AppErrorHandler
import uk.co.quarator.android.media.player.MediaPlayerFactory
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.appcore.renderer.component.error.datatypes.ErrorData
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.appcore.renderer.shared.interaction.LifecycleEvent
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.navigation.UIDestination
import uk.co.quarator.chrysalis.mynews.domain.FollowedTopicsContentProvider
import uk.co.quarator.chrysalis.mynews.domain.MyNewsUseCase
import uk.co.quarator.chrysalis.mynews.ui.MyNewsAppCoreViewModel_Factory
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.StandardResponseMapperImpl
import uk.co.quarator.nswapps.network.reachability.NetworkReachability
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

/** Job: on resume My News fetches the followed topics' page and shows it, or the error page when the fetch fails. */
@RunWith(RobolectricTestRunner::class)
class MyNewsAppCoreViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Proxy of interface T: a method returning the primitive boolean gets false, and every other
     * method gets null.
     */
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    /**
     * Builds the view model and drives it to the state the tests read; the returned instance has
     * already fetched once.
     */
    private fun resumed(page: Result<StandardResponseModel>) = MyNewsAppCoreViewModel_Factory.newInstance(
        MyNewsUseCase(object : FollowedTopicsContentProvider {
            // Returns the same result on every call, however many times the view model fetches.
            override suspend fun getFollowedTopics(tab: Int?) = page
        }, context.resources, StandardResponseMapperImpl()),
        ModelToAppCoreMapper(context, MediaPlayerFactory(context, SmpAgentConfig("test", "1.0"), none<AVStatisticsProviderFactory>(),
            UserInteractionStatisticsProvider { _, _ -> }), null),
        none<TrackingService>(), none<OptimizelyService>(),
        AppErrorHandler(object : NetworkReachability { override fun isNetworkReachable() = true }),
        none<Navigator<Link>>(), none<Navigator<UIDestination>>(),
    ).also {
        // The resume event is what starts the fetch; without it the state would still hold its
        // initial value.
        it.onEvent(LifecycleEvent(Lifecycle.Event.ON_RESUME))
        // Runs the work the fetch posted to the main looper, so both state values are final when
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun followedTopicsPageIsShown() {
        val vm = resumed(Result.success(ContentResponse(emptyList(), ResponseMetadata("My News", lastUpdatedMillis = 0), emptyList())))
        // The empty content list maps to a Loaded state with an empty item list.
        assertEquals(ScreenContentType.Loaded(emptyList()), vm.screenContentType.value)
        assertFalse(vm.isRefreshing.value)
    }

    @Test
    fun failedFetchShowsTheErrorPage() {
        val vm = resumed(Result.failure(IOException("offline")))
        // The error page is a Loaded state holding one ErrorData item rather than a separate state
        // type; single() fails if any other item is present.
        val error = (vm.screenContentType.value as ScreenContentType.Loaded).items.single() as ErrorData
        // The reachability fake reports true, and with that the handler turns the IO failure into
        // this general text.
        assertEquals("Something went wrong. Please try again later.", error.message)
        assertFalse(vm.isRefreshing.value)
    }
}
