/*
 * Supplies content-card cells to the rubik cell plugin system. It builds the adapter delegates
 * that render the cards and turns each Content into a view model and a layout spec. map uses the
 * injected CurrentTime and mapSpec the injected DimensionResolver, both through extension
 * functions on Content.
 */
package uk.co.quarator.chrysalis.plugin

import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.delegate.LargePromoCardAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.mostread.delegate.MostReadPromoCardDelegate
import uk.co.quarator.chrysalis.plugin.cell.overview.TimestampBylineAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.delegate.SmallHorizontalPromoCardAdapterDelegate
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.rubiktime.CurrentTime
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class ChrysalisContentCardPlugin @Inject constructor(
        private val dimensionResolver: DimensionResolver,
        private val currentTime: CurrentTime
) : CellPlugin {
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> {
        // This plugin gives several delegates, so callers must use createDelegates; this method
        // always throws IllegalStateException.
        throw IllegalStateException("ContentCardCellPlugin should not call createDelegate")
    }

    override fun createDelegates(itemEvents: Observer<PluginItemEvent>): List<AdapterDelegate<List<Diffable>>> {
        // The three promo-card delegates each get their own ContentNavigator but share one
        // itemEvents observer, so their item events reach the same stream.
        return listOf(
                LargePromoCardAdapterDelegate(ContentNavigator(itemEvents), itemEvents),
                SmallHorizontalPromoCardAdapterDelegate(ContentNavigator(itemEvents), itemEvents),
                MostReadPromoCardDelegate(ContentNavigator(itemEvents), itemEvents),
                TimestampBylineAdapterDelegate()
        )
    }

    /**
     * The nullable return type lets a Content map to no view model.
     */
    override fun map(data: Content): Diffable? = data.toViewModel(currentTime)

    override fun mapSpec(data: Content): LayoutSpec = data.toCellSpec(dimensionResolver)
}
