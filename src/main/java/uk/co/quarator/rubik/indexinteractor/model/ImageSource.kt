/*
 * Describes an image by URL, and width and height must be passed explicitly, possibly as null.
 */
package uk.co.quarator.rubik.indexinteractor.model

import java.util.ArrayList

data class ImageSource(
  val url: String,
  val requiresWidth: Boolean = false,
  val aspectRatio: Float? = null,
  val width: Int?,
  val height: Int?,
  val supportedWidths: ArrayList<Int>? = null
)
