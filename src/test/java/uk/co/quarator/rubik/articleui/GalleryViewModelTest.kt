/*
 * Builds a GalleryViewModel on the stub ContentServer's article content, starts loadGallery(), and
 * waits on the main looper until the view state leaves Loading. An article that cannot be shown as
 * a gallery must end in ViewContract.Error. Only image items have a cell plugin, so the mapper can
 * turn nothing else into cells. The server is started per test instance and closed after each
 * test.
 */
package uk.co.quarator.rubik.articleui

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ContentServer
import uk.co.quarator.cubit.glide.DiffableImageLoader
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel.ViewContract
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.legacybridgeinteractor.ContentUseCases
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.image.ImageCellPlugin
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.Image

/**
 * Error path of the picture gallery's view model (its loading job is ArticleScreensTest's gallery
 * test): a failed load ends in an error.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {
    private val server = ContentServer.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Only Image items have a cell plugin here.
     */
    private val plugins = ContentCellPlugins(mapOf<Class<out ContentItem>, Provider<CellPlugin>>(
        Image::class.java to Provider { ImageCellPlugin(DiffableImageLoader(context, 100), ImageTransformer(context)) }))

    @After
    fun tearDown() = server.close()

    private fun load(articleId: String, pictureId: String = ""): GalleryViewModel {
        val model = GalleryViewModel(ContentUseCases(context, server).articleContent(), ContentItemDataMapper(plugins))
        // loadGallery() only starts the load. The view state then changes on later main-looper
        // work, which the loop below drives.
        model.loadGallery(articleId, pictureId)
        val deadline = System.currentTimeMillis() + 10_000
        // Stops as soon as the state is anything other than Loading, or after 10 seconds. In the
        // timeout case the model comes back still Loading and the assertion fails.
        while (model.viewState.value == ViewContract.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return model
    }

    @Test
    fun articleWithoutBodyEndsInError() {
        // Only the type of the state is checked, not any message inside the Error.
        assertEquals(true, load("/cps/news/world-1006").viewState.value is ViewContract.Error)
    }
}
