/*
 * Checks the program's Glide setup on the Robolectric application context: GlideApp hands out
 * GlideRequests, and the registry has model loaders for Thumbnail. A DiffableImageLoader built
 * with 120 gives a 120 by 120 thumbnail request kept off the disk cache. It offers preloads only
 * for image items at the position asked for. ViewBitmapCapturer gives null for a view laid out at
 * zero size.
 */
package uk.co.quarator.cubit

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.Image
import uk.co.quarator.cubit.adapter.image.SimpleImageItem
import uk.co.quarator.cubit.glide.DiffableImageLoader
import uk.co.quarator.cubit.glide.GlideApp
import uk.co.quarator.cubit.glide.GlideRequests
import uk.co.quarator.cubit.glide.ViewBitmapCapturer
import uk.co.quarator.cubit.glide.model.Thumbnail

/** Job: list images load through Glide with the app's module, and thumbnails are preloaded ahead of the scroll. */
@RunWith(RobolectricTestRunner::class)
class ImageRequestTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The URL holds a {size} placeholder, and the preload request loads it with 100 in its place.
     */
    private val item = SimpleImageItem<Any>(Image("http://127.0.0.1/img/{size}.jpg"), null, null, Badge(), null)
    /**
     * A Diffable that is not an image item.
     */
    private object Other : Diffable

    @Test
    fun glideRunsTheAppModule() {
        assertTrue(GlideApp.with(context) is GlideRequests)
        assertFalse(Glide.get(context).registry.getModelLoaders(Thumbnail("http://127.0.0.1/t.jpg")).isEmpty())
    }

    @Test
    fun thumbnailsAreSizedAndKeptOffDisk() {
        val request = DiffableImageLoader(context, 120).thumbnailRequest
        assertEquals(120, request.overrideWidth)
        assertEquals(120, request.overrideHeight)
        assertEquals(DiskCacheStrategy.NONE, request.diskCacheStrategy)
    }

    @Test
    fun preloadsTheThumbnailOfImageItemsOnly() {
        val loader = DiffableImageLoader(context, 120)
        // Before setItems there are no items, so even position 0 preloads nothing.
        assertEquals(emptyList<Diffable>(), loader.getPreloadItems(0))
        loader.setItems(listOf(item, Other))
        assertEquals(listOf(item), loader.getPreloadItems(0))
        assertEquals(emptyList<Diffable>(), loader.getPreloadItems(1))
        assertEquals(loader.thumbnailRequest.load(Thumbnail("http://127.0.0.1/img/100.jpg")), loader.getPreloadRequestBuilder(item))
        assertNull(loader.getPreloadRequestBuilder(Other))
    }

    @Test
    fun anEmptyViewGivesNoCaptureInsteadOfCrashing() {
        val view = View(context)
        // The value starts non-null, so a null below shows that the callback did run and was given
        // null.
        var captured: Bitmap? = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
        ViewBitmapCapturer().capture(view) { captured = it }
        // Capture is requested before layout. Laying the view out at 0 by 0 leaves nothing to
        // capture, because a bitmap of zero width or height cannot be created.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 0, 0)
        assertNull(captured)
    }
}
