/*
 * Drives GalleryViewModel directly, with no fragment, through one helper that wires it to a fake
 * use case, trampoline schedulers and a real ModelToAppCoreMapper. The helper records every
 * ViewContract the state LiveData emits and passes each one on to updateUIState. The tests rely on
 * that call to fill screenContentType and isRefreshing. One test feeds a content page with a
 * single image and expects Loading first, Fetched last and one renderer item. The other feeds an
 * IOException and expects Failure with a lone ErrorData item.
 */
package uk.co.quarator.chrysalis.gallery

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import kotlin.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.android.media.player.MediaPlayerFactory
import uk.co.quarator.appcore.renderer.component.error.datatypes.ErrorData
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.gallery.model.ViewContract
import uk.co.quarator.chrysalis.gallery.ui.GalleryViewModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ImageContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.ImageSizingMethod
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

/** Job: the picture gallery fetches its content (Loading, then its pictures as renderer models, or the error model). */
@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Each provider from this factory is a null-answering proxy, because MediaPlayerFactory
     * requires a statistics factory even though nothing here plays media.
     */
    private val noStatistics = object : AVStatisticsProviderFactory {
        override fun newInstance(vpid: String, episodeId: String?, mediaName: String?, mediaType: MediaMetadata.MediaType,
                                 mediaAvType: MediaMetadata.MediaAvType, nationsProducer: String?) =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AVStatisticsProvider::class.java)) { _, _, _ -> null } as AVStatisticsProvider
    }
    private val mapper = ModelToAppCoreMapper(
        context,
        MediaPlayerFactory(context, SmpAgentConfig("test", "1.0"), noStatistics, UserInteractionStatisticsProvider { _, _ -> }),
        null,
    )
    /**
     * Trampoline for both threads keeps every emission synchronous, so fetch has finished by the
     * time open returns.
     */
    private val scheduler = object : RxJavaScheduler {
        override fun io() = Schedulers.trampoline()
        override fun ui() = Schedulers.trampoline()
    }
    /**
     * Collects request strings across the helper and the assertions. JUnit builds a new instance
     * for each test, so it starts empty in each one.
     */
    private val requested = mutableListOf<String>()

    /**
     * Returns the view model together with every state it emitted, in emission order.
     */
    private fun open(answer: Observable<StandardResponseModel>): Pair<GalleryViewModel, List<ViewContract>> {
        val useCase = object : FetchBusinessResponseUseCase {
            override fun fetchContentItems(request: String, monitoringContext: uk.co.quarator.nswapps.telemetry.model.MonitoringContext,
                                           failOnUnrecognisedItems: Boolean): Observable<StandardResponseModel> {
                requested += request
                return answer
            }
        }
        val viewModel = GalleryViewModel(useCase, scheduler, mapper)
        val states = mutableListOf<ViewContract>()
        // The observer is attached before fetch so the first Loading state is captured. Passing
        // each state on to updateUIState stands in for the screen that would normally do it.
        viewModel.state.observeForever { states += it; viewModel.updateUIState(it) }
        // Only the path shows up in requested. Neither test inspects the second argument.
        viewModel.fetch("/gallery/1", "picture-2")
        return viewModel to states
    }

    @Test
    fun theGallerysPicturesArriveAsRendererModels() {
        // A single image whose URL carries a width template and one allowed width of 240. The URL
        // is never loaded here.
        val image = Image(Image.Source("https://127.0.0.1/img/{width}/a.jpg", ImageSizingMethod.SpecificWidths("{width}", listOf(240)), 1.5f), altText = "A")
        // The page holds just that one ImageContainer. lastUpdated is a fixed time at epoch zero.
        val page = ContentResponse(listOf(ImageContainer(image)), ResponseMetadata("gallery", lastUpdated = Instant.fromEpochMilliseconds(0)), emptyList())
        val (viewModel, states) = open(Observable.just(page))

        assertEquals(listOf("/gallery/1"), requested)
        assertEquals(ViewContract.Loading, states.first())
        // Fetched carries the raw content items, while the mapped renderer list checked next has
        // one entry for the one image.
        assertEquals(ViewContract.Fetched(page.contentItems), states.last())
        assertEquals(1, (viewModel.screenContentType.value as ScreenContentType.Loaded).items.size)
        // Once the fetch has delivered its page, refreshing is reported as false.
        assertEquals(false, viewModel.isRefreshing.value)
    }

    @Test
    fun aFailedFetchShowsTheErrorModel() {
        val (viewModel, states) = open(Observable.error(IOException("offline")))

        assertTrue(states.last() is ViewContract.Failure)
        // single() also fails the test unless the error model is the only item on the loaded
        // screen.
        val shown = (viewModel.screenContentType.value as ScreenContentType.Loaded).items.single()
        assertTrue(shown is ErrorData)
    }
}
