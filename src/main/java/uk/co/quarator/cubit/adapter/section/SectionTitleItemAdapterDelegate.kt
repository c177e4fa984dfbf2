/*
 * Builds, binds and recycles section title rows in a list of Diffable items. Creation wraps a new
 * SectionTitleItemLayout in a view holder whose click source is RxView clicks. Binding subscribes
 * the holder to that source, sends the emitted intents to the shared intent observer, and fills in
 * the layout. Recycling disposes that subscription.
 */
package uk.co.quarator.cubit.adapter.section

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.title.SectionTitleItemLayout

class SectionTitleItemAdapterDelegate<Intent>(private val intent: Observer<Intent>) :
    AbsListItemAdapterDelegate<SectionTitleItem<Intent>, Diffable, SectionTitleItemViewHolder<Intent>>() {

    override fun isForViewType(
        item: Diffable,
        items: MutableList<Diffable>,
        position: Int
    ): Boolean {
        // Matches any SectionTitleItem whatever its intent type, because generic type arguments
        // are erased at runtime.
        return item is SectionTitleItem<*>
    }


    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // This check is needed because this override receives the base ViewHolder type, not the
        // delegate's own holder type.
        if (holder is SectionTitleItemViewHolder<*>) {
            holder.unbind()
        }
    }

    override fun onBindViewHolder(
        item: SectionTitleItem<Intent>,
        holder: SectionTitleItemViewHolder<Intent>,
        payloads: MutableList<Any>
    ) = with(holder) {
        bind(item, intent)
        layout.run {
            // Full-width, wrap-height params let the title take a whole row in a flexbox-managed
            // list.
            setCustomLayoutParams(FlexboxLayoutManager.LayoutParams(
                FlexboxLayoutManager.LayoutParams.MATCH_PARENT,
                FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
            ))
            setSectionTitleText(item.titleName)
            // The chevron shows only when a click would actually emit an intent.
            showHideChevron(item.clickIntent != null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): SectionTitleItemViewHolder<Intent> {
        return SectionTitleItemViewHolder(
            SectionTitleItemLayout(parent.context),
            clickBinder = { clickable -> RxView.clicks(clickable) }
        )
    }
}
