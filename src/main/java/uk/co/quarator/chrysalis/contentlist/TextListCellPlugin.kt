/*
 * Plugs text-list content into the cell system. map turns a Content into a TextListViewModel only
 * when it is a TextList, and createDelegate builds the adapter delegate that draws it, handing it
 * a ContentNavigator over the item event observer. createDelegates and mapSpec just pass through
 * to the CellPlugin defaults.
 */
package uk.co.quarator.chrysalis.contentlist

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.contentlist.delegate.TextListAdapterDelegate
import uk.co.quarator.chrysalis.contentlist.model.TextListViewModel
import uk.co.quarator.chrysalis.contentlist.model.toViewModel
import uk.co.quarator.nswapps.rubikcontent.TextList
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class TextListCellPlugin @Inject constructor() :
  CellPlugin<TextListViewModel> {

  override fun createDelegates(observer: Observer<PluginItemEvent>): List<AdapterDelegate<List<Diffable>>> =
    super.createDelegates(observer)

  override fun mapSpec(content: Content): LayoutSpec = super.mapSpec(content)

  override fun createDelegate(itemEvents: Observer<PluginItemEvent>) =
    TextListAdapterDelegate(ContentNavigator(itemEvents))

  /**
   * The as? cast yields null for any other content type, so map returns null for it.
   */
  override fun map(data: Content): TextListViewModel? = (data as? TextList)?.toViewModel()
}
