/*
 * Immutable data for one video wall item. The media is nullable, and the presenter skips share and
 * video binding when it is absent.
 */
package uk.co.quarator.chrysalis.videowall.plugin.model

import uk.co.quarator.rubik.plugin.cell.media.model.MediaCellViewModel
import uk.co.quarator.rubik.plugin.util.Diffable

data class VideoWallViewModel(val id: String,
                              val lastUpdated: String,
                              val title: String,
                              val summary: String,
                              val topic: String,
                              val media: MediaCellViewModel?
) : Diffable
