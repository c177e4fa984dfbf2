package uk.co.quarator.rubik.plugin.cell.copyright.delegate

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.copyright.CopyrightItemLayout
import uk.co.quarator.rubik.plugin.cell.copyright.model.CopyrightCellViewModel

class CopyrightCellAdapterDelegate(
        layoutParamsProvider: LayoutParamsProvider = FlexBoxParamsProvider()
) : AbsListItemAdapterDelegate<CopyrightCellViewModel, Diffable, CopyrightCellViewHolder>(), LayoutParamsProvider by layoutParamsProvider {

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int) = item is CopyrightCellViewModel

    override fun onCreateViewHolder(parent: ViewGroup): CopyrightCellViewHolder {
        val context = parent.context
        val view = CopyrightItemLayout(context)
        return CopyrightCellViewHolder(view)
    }

    override fun onBindViewHolder(item: CopyrightCellViewModel, viewHolder: CopyrightCellViewHolder, payloads: List<Any>) {
        val layout = viewHolder.layout
        // Params are reapplied on every bind, and payloads are ignored, so partial updates still
        // rebind fully.
        layout.setCustomLayoutParams(params)

        layout.setTitleText(item.text)
    }
}
