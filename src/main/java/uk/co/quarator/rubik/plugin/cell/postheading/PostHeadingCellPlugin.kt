/*
 * Plugs the post-heading cell into the host's cell system. map casts each content item to
 * PostHeading and builds its view model, while createDelegate returns the adapter delegate that
 * renders those models. Image loading is passed to the delegate as a function, so the injected
 * loader and transformer are used only at bind time, once the target view exists.
 */
package uk.co.quarator.rubik.plugin.cell.postheading

import android.text.format.DateUtils
import android.widget.ImageView

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import io.reactivex.Observer

import javax.inject.Inject

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.postheading.delegate.PostHeadingAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.postheading.model.BylineImageViewModel
import uk.co.quarator.rubik.plugin.cell.postheading.model.PostHeadingViewModel
import uk.co.quarator.rubik.plugin.cell.postheading.view.BylineImageLoadState
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.PostHeading

class PostHeadingCellPlugin @Inject constructor(
        private val imageLoader: ImageLoader<Diffable>,
        private val imageTransformer: ImageTransformer
) : CellPlugin {

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        // The view's current width is read at bind time. If the image expects a width, the
        // transformer rewrites the URL using that width and the supported widths; otherwise the
        // raw URL is loaded, circular or not as the model says.
        val loadImageFunc: (BylineImageViewModel, ImageView) -> Unit = { image, view ->
            val finalUrl = if (image.image.expectsWidth)
                imageTransformer.transform(image.image.url, view.width, image.supportedImageWidths) else image.image.url
            imageLoader.loadImage(view, finalUrl, BylineImageLoadState(view.context), image.image.circular)
        }

        return PostHeadingAdapterDelegate(loadImageFunc)
    }

    override fun map(data: ContentItem): PostHeadingViewModel? {
        // Callers must pass only PostHeading items, because the cast throws otherwise.
        // DateUtils.isToday checks the timestamp against the device's current day.
        return (data as PostHeading).toViewModel({ timestamp -> DateUtils.isToday(timestamp) })
    }
}
