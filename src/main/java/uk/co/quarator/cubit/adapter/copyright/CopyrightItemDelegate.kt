package uk.co.quarator.cubit.adapter.copyright

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.view.copyright.CopyrightItemLayout

class CopyrightItemDelegate(
  private val layoutParamsProvider: LayoutParamsProvider = FlexBoxParamsProvider()
) :
    AbsListItemAdapterDelegate<CopyrightItem, Diffable, SingleViewHolder<CopyrightItemLayout>>(),
    LayoutParamsProvider by layoutParamsProvider {

  override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean =
      item is CopyrightItem

  override fun onBindViewHolder(
    item: CopyrightItem,
    viewHolder: SingleViewHolder<CopyrightItemLayout>,
    payloads: MutableList<Any>
  ) {
    viewHolder.layout.apply {
      // params is read on every bind, and both shown providers build a new LayoutParams on each
      // read, so no two views share one instance.
      setCustomLayoutParams(params)
      setTitleText(item.title)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<CopyrightItemLayout> {
    return with(parent.context) {
      SingleViewHolder(CopyrightItemLayout(this))
    }
  }
}
