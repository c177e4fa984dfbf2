/*
 * Plugs media content into a cell-based list. map turns only Media content into a cell view model,
 * mapSpec lays every such cell out edge to edge, and createDelegate builds the adapter delegate
 * that renders the cell with the injected player.
 */
package uk.co.quarator.rubik.media.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.rubik.media.MediaCellViewModel
import uk.co.quarator.rubik.media.toViewModel
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.EdgeToEdgeSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable

class MediaCellPlugin @Inject constructor(private val mediaPlayer: SMPMediaPlayer) : CellPlugin {

    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<MutableList<Diffable>> = MediaCellAdapterDelegate(mediaPlayer)
    /**
     * Any Content that is not Media yields null instead of a view model.
     */
    override fun map(data: Content): MediaCellViewModel? = (data as? Media)?.toViewModel()
    override fun mapSpec(data: Content): EdgeToEdgeSpec = EdgeToEdgeSpec
}
