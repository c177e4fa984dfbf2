/*
 * Drives ContentViewModel through loadContent() and checkForUpdate() and checks the ViewContract
 * it settles on. Fetches come either from the stub ContentServer, for the no-network case, or from
 * answering(), a fake use case that returns given responses in call order. settle() idles the main
 * looper until the state leaves Loading, and the update test waits the same way for
 * UpdateAvailable. A closed server yields the network error, any other failure the general error,
 * and an empty response an empty Fetched list. A second response that differs from the first
 * yields UpdateAvailable.
 */
package uk.co.quarator.rubik.baseui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Observable
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ContentServer
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel.ViewContract
import uk.co.quarator.rubik.legacybridgeinteractor.ContentUseCases
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin
import uk.co.quarator.rubik.usecases.FetchContentUseCase
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.ContentResponse
import uk.co.quarator.rubik.usecases.model.Copyright
import uk.co.quarator.rubik.usecases.model.Request
import uk.co.quarator.rubik.usecases.model.RequestOptions
import uk.co.quarator.rubik.usecases.model.ResponseMetadata

/**
 * Rules of the content screens' view model: what a fetch shows when the network is gone, when the
 * content fails otherwise or is empty, and when a later check finds changed content.
 */
@RunWith(RobolectricTestRunner::class)
class ContentViewModelTest {
    private lateinit var server: ContentServer
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val plugins = ContentCellPlugins(mapOf<Class<out ContentItem>, Provider<CellPlugin>>(
        Copyright::class.java to Provider { CopyrightCellPlugin(context) }))

    @Before
    fun setUp() {
        server = ContentServer.start()
    }

    @After
    fun tearDown() = server.close()

    private fun viewModel(useCase: FetchContentUseCase) =
        ContentViewModel(useCase, ContentItemDataMapper(plugins), ContentItemCellSpecMapper(plugins))

    /**
     * Polls for at most 10 seconds and returns whatever state is current. The !! fails the test if
     * the state was never set.
     */
    private fun ContentViewModel.settle(): ViewContract {
        val deadline = System.currentTimeMillis() + 10_000
        while (viewContract.value == ViewContract.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewContract.value!!
    }

    /**
     * Each call to fetchContentItems takes the next response: the first call gets responses[0],
     * and calls then becomes 1. A call beyond the last response throws an index error.
     */
    private fun answering(vararg responses: Observable<ContentResponse>) = object : FetchContentUseCase {
        var calls = 0
        override fun fetchContentItems(request: Request, options: RequestOptions?) = responses[calls++]
    }

    /**
     * The metadata's "World" is the name that emptyContentIsFetchedAsNoCells expects as
     * contentName.
     */
    private fun response(vararg items: ContentItem) =
        ContentResponse(items.toList(), ResponseMetadata("World", false, 0L), emptyList())

    @Test
    fun noNetworkShowsTheNetworkError() {
        // The use cases are built while the server is up, then the server is closed so the fetch
        // cannot connect.
        val content = ContentUseCases(context, server)
        server.close()
        val model = viewModel(content.indexContent())
        model.loadContent("/cps/news/world")
        assertEquals(ViewContract.Error(R.string.error_network), model.settle())
    }

    @Test
    fun otherFailureShowsTheGeneralError() {
        // A failure that is not a network failure must map to the general error string.
        val model = viewModel(answering(Observable.error(IllegalStateException("bad content"))))
        model.loadContent("/cps/news/world")
        assertEquals(ViewContract.Error(R.string.error_other), model.settle())
    }

    @Test
    fun emptyContentIsFetchedAsNoCells() {
        // An empty response is Fetched with no cells rather than an error, and the content name
        // still comes from the metadata.
        val model = viewModel(answering(Observable.just(response())))
        model.loadContent("/cps/news/world")
        assertEquals(ViewContract.Fetched(emptyList()), model.settle())
        assertEquals("World", model.contentName)
    }

    @Test
    fun changedContentOffersAnUpdate() {
        // The timestamp is just a fixed value; only the item's presence makes the second response
        // differ from the first.
        val copyright = Copyright(1_700_000_000_000)
        val model = viewModel(answering(Observable.just(response()), Observable.just(response(copyright))))
        model.loadContent("/cps/news/world")
        model.settle()
        model.checkForUpdate("/cps/news/world")
        val deadline = System.currentTimeMillis() + 10_000
        // This loop waits for UpdateAvailable itself, because settle() already returned on the
        // earlier Fetched state.
        while (model.viewContract.value !is ViewContract.UpdateAvailable && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(ViewContract.UpdateAvailable, model.viewContract.value)
    }
}
