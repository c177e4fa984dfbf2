/*
 * Cell plugin that maps media content items to media cells and supplies the adapter delegate that
 * renders them with the injected SMP media player. mapSpec returns a new default MediaCellSpec for
 * every item, whatever its content.
 */
package uk.co.quarator.rubik.plugin.cell.media

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.media.delegate.MediaCellAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.media.model.MediaCellSpec
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.Media

class MediaCellPlugin @Inject constructor(private val imageTransformer: ImageTransformer,
                                          private val smpMediaPlayer: SMPMediaPlayer): CellPlugin {
    override fun mapSpec(data: ContentItem): MediaCellSpec = MediaCellSpec()

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> =
            MediaCellAdapterDelegate(smpMediaPlayer)

    /**
     * The safe cast makes any non-Media item yield null instead of throwing.
     */
    override fun map(data: ContentItem): Diffable? = (data as? Media)?.toDiffable(imageTransformer)
}
