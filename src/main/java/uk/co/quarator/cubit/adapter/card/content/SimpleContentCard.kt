/*
 * Card data that builds image URIs by putting a width into a "{size}" placeholder, plus a factory
 * that builds cards without a subtitle.
 */
package uk.co.quarator.cubit.adapter.card.content

import androidx.annotation.StyleRes
import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Image

data class SimpleContentCard<Intent>(
  @StyleRes override val theme: Int,
  val id: String,
  override val layout: Int,
  override val title: String,
  override val image: Image?,
  override val orderedBadge: Badge = Badge(),
  override val badge: Badge = Badge(),
  override val subtitle: String?,
  override val infoText: String?,
  override val link: String?,
  override val cardIntent: Intent?,
  override val linkIntent: Intent?
) : ContentCard<Intent> {

  /**
   * The requested image width is capped at MAX_IMAGE_WIDTH.
   */

  override fun getImageUri(uri: String, imageWidth: Int?): String =
    imageWidth
      ?.let { uri.replace("{size}", minOf(it, MAX_IMAGE_WIDTH).toString()) }
      ?: uri

  /**
   * Always uses the fixed width, so "img/{size}" becomes "img/100".
   */
  override fun getThumbnailUri(uri: String): String =
    uri.replace("{size}", THUMBNAIL_WIDTH.toString())

  companion object {

    // A width of 1200 gives "800" and 300 gives "300". A null width leaves the URI unchanged,
    // placeholder included.
    const val MAX_IMAGE_WIDTH = 800
    const val THUMBNAIL_WIDTH = 100

    // Maps themeId to theme and layoutId to layout, and always passes null for subtitle. The image
    // must be non-null here, though the constructor accepts null.
    @JvmStatic
    fun <Intent> from(
      @StyleRes themeId: Int,
      id: String,
      title: String,
      image: Image,
      info: String,
      link: String? = null,
      orderedBadge: Badge = Badge(),
      badge: Badge = Badge(),
      layoutId: Int,
      cardIntent: Intent?,
      linkIntent: Intent?
    ) =
      SimpleContentCard<Intent>(
        themeId,
        id,
        layoutId,
        title,
        image,
        orderedBadge,
        badge,
        null,
        info,
        link,
        cardIntent,
        linkIntent
      )
  }
}
