/*
 * Holds one video package cell's images, last-updated value and optional tap intent, and defines
 * value equality over these plus the private layout id.
 */
package uk.co.quarator.plugin.cell.videopackage.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated

class VideoPackageCellViewModel<out Intent>(private val layout: Int,
                                            val imageHolders: List<ImageHolder>,
                                            val lastUpdated: LastUpdated,
                                            val cardIntent: Intent?) : CellViewModel() {

  override fun equals(other: Any?) = when {
    this === other -> true
    // The star projection is needed because Intent is erased at runtime. The imageHolders lists
    // compare element by element, and since ImageHolder defines no equals, this means reference
    // identity.
    other is VideoPackageCellViewModel<*> ->
      layout == other.layout &&
          imageHolders == other.imageHolders &&
          lastUpdated == other.lastUpdated &&
          cardIntent == other.cardIntent
    else -> false
  }

  /**
   * Hashes the same four fields as equals, so equal models hash equally, and a null cardIntent
   * contributes 0.
   */
  override fun hashCode(): Int {
    var result = layout
    result = 31 * result + imageHolders.hashCode()
    result = 31 * result + lastUpdated.hashCode()
    result = 31 * result + (cardIntent?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "VideoPackageCellViewModel(layout=$layout, imageHolders=$imageHolders, lastUpdated=$lastUpdated, cardIntent=$cardIntent)"
  }

}
