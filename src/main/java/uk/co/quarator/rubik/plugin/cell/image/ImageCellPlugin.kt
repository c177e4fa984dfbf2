package uk.co.quarator.rubik.plugin.cell.image

import android.view.View
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardBadge
import uk.co.quarator.rubik.plugin.cell.image.delegate.ImageItemAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.image.mapper.ImageMapper
import uk.co.quarator.rubik.plugin.cell.image.model.ImageCellSpec
import uk.co.quarator.rubik.plugin.cell.image.model.ImageCellViewModel
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.Image

class ImageCellPlugin @Inject constructor(
  private val imageLoader: ImageLoader<Diffable>,
  private val imageTransformer: ImageTransformer
) : CellPlugin {

  override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> =
    ImageItemAdapterDelegate(imageLoader, clickIntents)

  /**
   * The cast assumes only Image items reach this plugin, and any other ContentItem throws
   * ClassCastException.
   */
  override fun map(data: ContentItem): Diffable? = (data as Image).let {
    val image = ImageMapper.toImage(it.source)
    val caption = it.metadata?.caption
    val altText = it.metadata?.altText
    // The badge is hidden when there is no copyright text
    val copyrightMissing = it.metadata?.copyrightText.isNullOrEmpty()
    val copyrightText = it.metadata?.copyrightText
    val badge = ContentCardBadge(
      if (copyrightMissing) View.GONE else View.VISIBLE,
      copyrightText
    )
    val clickIntent = ImageMapper.toClickIntent(it.link)
    val imageSizeApplier = ImageSizeApplier(imageTransformer, it.source.sizingMethod)
    ImageCellViewModel(image, caption, altText, badge, clickIntent, imageSizeApplier)
  }

  /**
   * Every image item gets a default spec, whatever its content.
   */
  override fun mapSpec(data: ContentItem) = ImageCellSpec()
}
