/*
 * Mutable data class holding what a full-screen image cell shows: the image, an optional caption
 * and alt text, a badge and an optional click intent.
 */
package uk.co.quarator.rubik.plugin.cell.image

import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Image
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class FullscreenImageViewModel<Intent>(
  var image: Image,
  var caption: String?,
  var altText: String?,
  var badge: Badge,
  var clickIntent: Intent?
) : CellViewModel() {

  companion object
}
