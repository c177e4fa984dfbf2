package uk.co.quarator.rubik.plugin.cell.image.chrysalis

import android.content.Context
import android.view.View
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardBadge
import uk.co.quarator.rubik.plugin.cell.image.chrysalis.delegate.ImageItemAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.image.chrysalis.mapper.ImageMapper
import uk.co.quarator.rubik.plugin.cell.image.chrysalis.model.ImageCellViewModel
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.Image

class ImageCellPluginChrysalis @Inject constructor(private val context: Context, private val imageTransformer: ImageTransformer) : CellPlugin {

    /**
     * Any item that is not an Image yields null.
     */
    override fun map(data: ContentItem): Diffable? = (data as? Image)?.let {

        val image = ImageMapper.toImage(it.source)
        val caption = it.metadata?.caption
        val altText = it.metadata?.altText
        val badge = ContentCardBadge(
            visibility = if (it.metadata?.copyrightText.isNullOrEmpty()) View.GONE else View.VISIBLE,
            text = it.metadata?.copyrightText
        )
        val clickIntent = ImageMapper.toClickIntent(it.link)
        // Built per item because the sizing method comes from each image's own source.
        val imageSizeApplier = ImageSizeApplier(imageTransformer, it.source.sizingMethod)

        ImageCellViewModel(
            image = image,
            caption = caption,
            altText = altText,
            badge = badge,
            clickIntent = clickIntent,
            imageSizeApplier = imageSizeApplier
        )
    }

    /**
     * Each call creates a new delegate holding the context and the observer that receives click
     * intents.
     */
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> = ImageItemAdapterDelegate(context, clickIntents)
}
