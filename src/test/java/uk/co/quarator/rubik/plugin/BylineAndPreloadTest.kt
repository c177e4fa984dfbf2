/*
 * Checks two view helpers under Robolectric by driving them directly, without a list or screen.
 * BylineComponent is rendered twice into the same views to check that each render sets every
 * part's visibility afresh. ImagePreloader.ModelProvider is then asked for items by position and
 * for request builders, with and without an image URL.
 */
package uk.co.quarator.rubik.plugin

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImagePreloader
import uk.co.quarator.rubik.plugin.cell.ImageContainer
import uk.co.quarator.rubik.postheading.BylineComponent
import uk.co.quarator.rubik.postheading.BylineImageViewModel
import uk.co.quarator.rubik.postheading.BylineViewModel
import uk.co.quarator.rubik.postheading.Image
import uk.co.quarator.rubik.postheading.databinding.ViewBylineBinding

/**
 * Jobs of the other version's rubik cells: a post's byline shows the parts its model has, and
 * promo thumbnails are preloaded one item ahead while scrolling.
 */
@RunWith(RobolectricTestRunner::class)
class BylineAndPreloadTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun bylineShowsOnlyThePartsItsModelHas() {
        val component = BylineComponent(context)
        // Binds the component's first child, which the test treats as the inflated byline layout,
        // so the binding sees what render() changes.
        val binding = ViewBylineBinding.bind(component.getChildAt(0))
        component.render(BylineViewModel("Ada Lovelace", null, null))
        assertEquals("Ada Lovelace", binding.bylineName.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(binding.bylineName.visibility, binding.bylineFunction.visibility, binding.bylineImage.visibility))

        val image = BylineImageViewModel(Image("http://127.0.0.1:9/a.png", expectsWidth = false, circular = true), null)
        // A second render into the same component: an empty name must hide the name view, and the
        // function and image now shown must both become visible.
        component.render(BylineViewModel("", "Reporter", image))
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(binding.bylineName.visibility, binding.bylineFunction.visibility, binding.bylineImage.visibility))
    }

    /**
     * Minimal ImageContainer whose URL template carries the same "{w}" token its ExactWidthMethod
     * is built with.
     */
    private data class Promo(override val imageUrl: String?, override val sizingMethod: ImageSizingMethod) : ImageContainer

    @Test
    fun preloaderOffersTheItemAtEachPositionAndSkipsThoseWithoutImages() {
        val preloader = ImagePreloader(context)
        val withImage = Promo("https://i.test/{w}/a.jpg", ExactWidthMethod("{w}"))
        val without = Promo(null, ExactWidthMethod("{w}"))
        preloader.items = listOf(withImage, without)
        val provider = preloader.ModelProvider()

        // getPreloadItems(position) returns a one-item list holding items[position]. Position 2 is
        // past the end of this two-item list and gives an empty list rather than throwing.
        assertEquals(listOf(without), provider.getPreloadItems(1))
        assertEquals(emptyList<ImageContainer>(), provider.getPreloadItems(2))
        assertNotNull(provider.getPreloadRequestBuilder(withImage))
        // An item whose imageUrl is null yields no request builder, so nothing is preloaded for
        // it.
        assertNull(provider.getPreloadRequestBuilder(without))
    }
}
