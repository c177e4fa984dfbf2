/*
 * Configures the app-wide Glide instance. The @GlideModule annotation lets Glide's processor
 * generate the GlideApp entry point used elsewhere. applyOptions sets the disk cache, and
 * registerComponents adds loaders for the Thumbnail and ViewHolder models.
 */
package uk.co.quarator.cubit.glide

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule

import java.io.InputStream

import uk.co.quarator.cubit.glide.model.Thumbnail
import uk.co.quarator.cubit.glide.model.ViewHolder

@GlideModule
internal class GlideAppUtil : AppGlideModule() {

  override fun applyOptions(context: Context, builder: GlideBuilder) {
    // The disk cache lives in the app's internal cache directory, capped at diskCacheSizeBytes.
    builder.setDiskCache(InternalCacheDiskCacheFactory(context, diskCacheSizeBytes))
  }

  override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    // append adds these after Glide's built-in loaders for the same types.
    registry.append(Thumbnail::class.java, InputStream::class.java, GlideUrlLoader.Factory())
    registry.append(ViewHolder::class.java, Bitmap::class.java, GlideViewBitmapLoader.Factory())
  }

  /**
   * Stops Glide from scanning the manifest for older-style modules, so only this annotated module
   * applies.
   */
  override fun isManifestParsingEnabled(): Boolean {
    return false
  }

  /**
   * 1024 * 1024 * 100 = 104857600 bytes.
   */
  private val diskCacheSizeBytes = 1024 * 1024 * 100L // 100 MB
}
