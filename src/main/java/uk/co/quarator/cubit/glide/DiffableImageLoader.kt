/*
 * Preloads thumbnails for a list of Diffable items. setItems stores the current list, and the
 * preloader asks getPreloadItems for each position. getPreloadRequestBuilder then turns image
 * items and content cards into requests through the inherited thumbnailRequest.
 */
package uk.co.quarator.cubit.glide

import android.content.Context

import com.bumptech.glide.RequestBuilder

import java.util.Collections

import kotlin.collections.emptyList

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.card.content.ContentCard
import uk.co.quarator.cubit.adapter.image.ImageItem
import uk.co.quarator.cubit.glide.model.Thumbnail

class DiffableImageLoader constructor(context: Context, thumbnailSize: Int, scrollListenerFactory: ScrollListenerFactory<Diffable> = DefaultScrollListenerFactory<Diffable>()) : GlideImageLoader<Diffable>(context, thumbnailSize, scrollListenerFactory) {
  private var items = emptyList<Diffable>()

  override fun getPreloadItems(position: Int): List<Diffable> {
    // An empty list yields nothing; otherwise position must be a valid index, since
    // items[position] is read directly.
    if (!items.isEmpty()) {
      val item = items[position]
      if (item is ImageItem<*> || item is ContentCard<*>) {
        // A single-element view of the list, so each position preloads at most one item.
        return items.subList(position, position + 1)
      }
    }

    return Collections.emptyList()
  }

  public override fun setItems(items: List<Diffable>) {
    this.items = items
  }


  override fun getPreloadRequestBuilder(item: Diffable): RequestBuilder<*>? {
    val imageItem = item as? ImageItem<*>
    // Image items use their image URL, and content cards fall back to their optional image.
    // Anything else, or a card without an image, gives null, and nothing is preloaded.
    val thumbnailUri = imageItem?.getThumbnailUri(imageItem.image.url) ?:
    if (item is ContentCard<*>) {
      item.image?.let { item.getThumbnailUri(it.url) }
    } else {
      null
    }

    return thumbnailUri?.let { thumbnailRequest.load(Thumbnail(it)) }
  }
}
