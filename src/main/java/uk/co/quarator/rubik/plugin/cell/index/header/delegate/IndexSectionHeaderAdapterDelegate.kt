/*
 * Adapter delegate that builds, binds and recycles index section header rows, wiring their clicks
 * to an Rx observer.
 */
package uk.co.quarator.rubik.plugin.cell.index.header.delegate

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.google.android.flexbox.FlexboxLayoutManager
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.title.SectionTitleItemLayout
import uk.co.quarator.rubik.plugin.cell.index.header.model.IndexSectionHeaderViewModel

internal class IndexSectionHeaderAdapterDelegate<Intent>(
        private val clickIntents: Observer<Intent>
) : AbsListItemAdapterDelegate<IndexSectionHeaderViewModel<Intent>, Diffable, IndexSectionHeaderViewHolder<Intent>>() {

    /**
     * Generic arguments are erased at runtime, so this matches a header model with any Intent
     * type.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
            item is IndexSectionHeaderViewModel<*>

    override fun onCreateViewHolder(parent: ViewGroup): IndexSectionHeaderViewHolder<Intent> {
        val layout = SectionTitleItemLayout(parent.context)
        // The holder receives a function, not a stream, so it can subscribe to clicks on its own
        // title view each time it is bound.
        return IndexSectionHeaderViewHolder(layout) { v -> RxView.clicks(v) }
    }

    override fun onBindViewHolder(
            item: IndexSectionHeaderViewModel<Intent>,
            vh: IndexSectionHeaderViewHolder<Intent>,
            payloads: MutableList<Any>
    ) {
        // The holder subscribes to clicks before the layout is configured; the subscription reads
        // item.clickIntent when each click arrives.
        vh.bind(item, clickIntents)
        vh.layout.apply {
            // Full width and wrap-content height make the header fill its own row in a
            // flexbox-managed list.
            setCustomLayoutParams(FlexboxLayoutManager.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            setSectionTitleText(item.titleName)
            // The chevron appears only when the item has a click intent, which matches the holder
            // dropping clicks when no intent exists.
            showHideChevron(item.clickIntent != null)
        }
    }

    /**
     * The subscription from bind is disposed here, so a recycled row stops sending its old item's
     * intent; other holder types are ignored.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? IndexSectionHeaderViewHolder<*>)?.unbind()
    }
}
