/*
 * Serves four kinds of hierarchical collection promo cells from one plugin. createDelegates
 * returns one adapter delegate per promo kind. map picks the view-model conversion that matches
 * the content's concrete subtype. mapSpec builds a HierarchicalCollectionCellSpec from the
 * collection's grid span and its horizontal padding flag, and the flag defaults to false when the
 * content is not a HierarchicalCollection. Hosts must ask this plugin for createDelegates, because
 * the single-delegate createDelegate always throws.
 */
package uk.co.quarator.rubik.hierarchicalcollection

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.GridSpanType
import uk.co.quarator.rubik.content.hierarchicalcollection.GridSpanWithPosition
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollection
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionGridPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalTextOnlyPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionLargePromo
import uk.co.quarator.rubik.hierarchicalcollection.gridpromo.legacy.HierarchicalCollectionGridPromoAdapterDelegate
import uk.co.quarator.rubik.hierarchicalcollection.gridpromo.toHierarchicalCollectionGridPromoViewModel
import uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo.legacy.HierarchicalCollectionHorizontalPromoAdapterDelegate
import uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo.toHierarchicalCollectionHorizontalPromoViewModel
import uk.co.quarator.rubik.hierarchicalcollection.horizontaltextonlypromo.legacy.HierarchicalCollectionHorizontalTextOnlyPromoAdapterDelegate
import uk.co.quarator.rubik.hierarchicalcollection.horizontaltextonlypromo.toHierarchicalCollectionHorizontalTextOnlyPromoViewModel
import uk.co.quarator.rubik.hierarchicalcollection.largepromo.legacy.HierarchicalCollectionLargePromoAdapterDelegate
import uk.co.quarator.rubik.hierarchicalcollection.largepromo.toHierarchicalCollectionLargePromoViewModel
import uk.co.quarator.rubik.hierarchicalcollection.util.HierarchicalCollectionCellSpec
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

/**
 * The injected DimensionResolver is used only by the cell spec that mapSpec builds.
 */
class HierarchicalCollectionCellPlugin @Inject constructor(
    private val dimensionResolver: DimensionResolver
) : CellPlugin {
    /**
     * Always throws IllegalStateException, because one delegate cannot cover the four cell kinds
     * this plugin renders.
     */
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> {
        throw IllegalStateException("HierarchicalCollectionCellPlugin should not call createDelegate")
    }

    /**
     * Each delegate gets its own ContentNavigator, but all four wrap the same itemEvents observer.
     * Each delegate also receives that observer directly, so navigation and other item events all
     * reach one stream.
     */
    override fun createDelegates(itemEvents: Observer<PluginItemEvent>): List<AdapterDelegate<List<Diffable>>> {
        return listOf(
                HierarchicalCollectionLargePromoAdapterDelegate(ContentNavigator(itemEvents), itemEvents),
                HierarchicalCollectionGridPromoAdapterDelegate(ContentNavigator(itemEvents), itemEvents),
                HierarchicalCollectionHorizontalPromoAdapterDelegate(ContentNavigator(itemEvents), itemEvents),
                HierarchicalCollectionHorizontalTextOnlyPromoAdapterDelegate(ContentNavigator(itemEvents), itemEvents)
        )
    }

    override fun map(data: Content): Diffable? {
        // This is a hard cast. Content that is not a HierarchicalCollection throws
        // ClassCastException here rather than reaching the null result below.
        val collection = data as HierarchicalCollection

        // Dispatches on subtype. For example, a HierarchicalCollectionGridPromo becomes a grid
        // promo view model. A HierarchicalCollection of any subtype not listed maps to null.
        return when (collection) {
            is HierarchicalCollectionLargePromo -> collection.toHierarchicalCollectionLargePromoViewModel()
            is HierarchicalCollectionGridPromo -> collection.toHierarchicalCollectionGridPromoViewModel()
            is HierarchicalCollectionHorizontalPromo -> collection.toHierarchicalCollectionHorizontalPromoViewModel()
            is HierarchicalCollectionHorizontalTextOnlyPromo -> collection.toHierarchicalCollectionHorizontalTextOnlyPromoViewModel()
            else -> null
        }
    }

    // Falls back to a full-width span when the content carries no grid position
    override fun mapSpec(data: Content): LayoutSpec =
        HierarchicalCollectionCellSpec(
            dimensionResolver,
            (data as? HierarchicalCollection)?.gridSpanWithPosition ?: GridSpanWithPosition(GridSpanType.Full, 1),
            (data as? HierarchicalCollection)?.shouldSetNonDefaultHorizontalPadding ?: false
        )
}
