/*
 * Lets Glide fetch Thumbnail models as streams. BaseGlideUrlLoader asks getUrl for the address and
 * wraps it in a GlideUrl. It then hands that to the GlideUrl-to-InputStream loader, which the
 * factory obtains from Glide's registry. The factory's ModelCache is shared by every loader it
 * builds.
 */
package uk.co.quarator.cubit.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader

import java.io.InputStream

import uk.co.quarator.cubit.glide.model.Thumbnail

internal class GlideUrlLoader(urlLoader: ModelLoader<GlideUrl, InputStream>, modelCache: ModelCache<Thumbnail, GlideUrl>) : BaseGlideUrlLoader<Thumbnail>(urlLoader, modelCache) {

  /**
   * Width and height are ignored, so every size requests the same URL.
   */
  override fun getUrl(model: Thumbnail, width: Int, height: Int, options: Options): String? = model.url

  /**
   * Claims every Thumbnail model.
   */
  override fun handles(model: Thumbnail) = true

  class Factory : ModelLoaderFactory<Thumbnail, InputStream> {
    /**
     * Keeps up to 500 resolved GlideUrls, so repeated thumbnails skip rebuilding them.
     */
    private val modelCache = ModelCache<Thumbnail, GlideUrl>(500)
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Thumbnail, InputStream> =
      GlideUrlLoader(multiFactory.build<GlideUrl, InputStream>(GlideUrl::class.java, InputStream::class.java), modelCache)

    override fun teardown() {}
  }
}
