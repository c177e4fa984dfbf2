/*
 * Base Glide-backed ImageLoader that also acts as the model provider for RecyclerView preloading.
 * loadImage builds a full-size request, optionally layered over a small thumbnail request, and
 * records the target view in viewPreloadSizeProvider so later preloads reuse its size.
 * preloadOnScrollListener wires this object and that size provider into a scroll listener. The
 * base getPreloadItems returns nothing, so preloading only happens when a subclass overrides it.
 */
package uk.co.quarator.cubit.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.ViewPreloadSizeProvider

import kotlin.collections.emptyList

import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.glide.model.Thumbnail

abstract class GlideImageLoader<T>(private val context: Context, thumbnailSize: Int, private val scrollListenerFactory: ScrollListenerFactory<T>) : ImageLoader<T>, ListPreloader.PreloadModelProvider<T> {
  /**
   * Takes preload dimensions from the last ImageView passed to loadImage; until setView is called
   * it has no view to measure.
   */
  private var viewPreloadSizeProvider: ViewPreloadSizeProvider<T> = ViewPreloadSizeProvider()

  /**
   * Shared low-cost request for thumbnails: it skips the disk cache, fits into a thumbnailSize
   * square and cross-fades in. Subclasses also use it for preloading.
   */
  val thumbnailRequest = GlideApp.with(context)
    .asDrawable()
    .diskCacheStrategy(DiskCacheStrategy.NONE)
    .fitCenter()
    .override(thumbnailSize)
    .transition(DrawableTransitionOptions.withCrossFade())

  override fun loadImage(imageView: ImageView, url: String, loadState: ImageLoader.LoadState, circular: Boolean) {
    // The circular path applies a CircleCrop and has no placeholder; the other path shows
    // loadState.placeholder while loading.
    val requestBuilder = if (circular) {
      preloadCircularImage(imageView, url)
    } else {
      preloadImage(imageView, url, loadState.placeholder)
    }

    val thumbnailUrl = loadState.thumbnailUrl
    if (thumbnailUrl != null) {
      // thumbnail shows the small image until the full one arrives.
      requestBuilder
        .thumbnail(thumbnailRequest.load(Thumbnail(thumbnailUrl)))
        .into(imageView)
    } else {
      requestBuilder.into(imageView)
    }

    // Set after each load, so the preloader sizes its requests like the most recently bound view.
    viewPreloadSizeProvider.setView(imageView)
  }

  override fun preloadOnScrollListener(): RecyclerView.OnScrollListener? {
    // Builds a new listener on each call, each sharing this loader and its size provider, and
    // preloading up to MAX_ITEMS_TO_PRELOAD items.
    return scrollListenerFactory.newInstance(GlideApp.with(context), this, viewPreloadSizeProvider, MAX_ITEMS_TO_PRELOAD)
  }

  override fun getPreloadItems(position: Int): List<T> {
    return emptyList()
  }

  override fun getPreloadRequestBuilder(item: T & Any): RequestBuilder<*>? {
    return null
  }

  private fun preloadCircularImage(imageView: ImageView, url: String): GlideRequest<Drawable> {
    return GlideApp.with(imageView.context)
      .load(url)
      .fitCenter()
      .apply(RequestOptions.bitmapTransform(CircleCrop()))
  }

  private fun preloadImage(imageView: ImageView, url: String, drawable: Drawable?): GlideRequest<Drawable> {
    return GlideApp.with(imageView.context)
      .load(url)
      .placeholder(drawable)
      .fitCenter()
  }

  companion object {
    private const val MAX_ITEMS_TO_PRELOAD = 4
  }
}
