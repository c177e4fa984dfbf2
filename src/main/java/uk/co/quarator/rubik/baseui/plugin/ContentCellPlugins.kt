package uk.co.quarator.rubik.baseui.plugin

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Provider
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.usecases.model.ContentItem

/**
 * The cell plugins of a screen, keyed by the content item class each one draws. Clicks in any of
 * their cells arrive on [clickIntents].
 */
class ContentCellPlugins @Inject constructor(
    private val plugins: Map<Class<out ContentItem>, @JvmSuppressWildcards Provider<CellPlugin>>
) {

    val clickIntents: PublishSubject<ItemClickIntent> = PublishSubject.create()

    fun delegates(): List<AdapterDelegate<List<Diffable>>> =
        plugins.values.flatMap { it.get().createDelegates(clickIntents) }

    /**
     * Null when no plugin draws the item's class, or its plugin does not map it.
     */
    fun map(item: ContentItem): Diffable? = plugins[item.javaClass]?.get()?.map(item)

    /**
     * The spec of an item that [map] turns into a cell, else null.
     */
    fun mapSpec(item: ContentItem): CellSpec? =
        plugins[item.javaClass]?.get()?.let { plugin -> plugin.map(item)?.let { plugin.mapSpec(item) } }
}
