/*
 * Renders a ChipSet as a Material ChipGroup, with one delegate per theme resource. Each delegate
 * claims only sets whose theme equals its own, so delegates with different themes can share one
 * adapter. Each bind rebuilds the group, taking its chips from the first payload when that payload
 * is a chip list.
 */
package uk.co.quarator.cubit.adapter.chipset

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.annotation.StyleRes
import com.google.android.material.chip.ChipGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.adapter.util.wrap

class ChipSetAdapterDelegate(@StyleRes private val theme: Int) :
        AbsListItemAdapterDelegate<ChipSet, Diffable, SingleViewHolder<ChipGroup>>() {

    /**
     * Example: a delegate built with theme 5 rejects a SimpleChipSet left at the default theme of
     * -1.
     */
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean =
            item is ChipSet && item.theme == theme

    @SuppressLint("RestrictedApi")
    override fun onCreateViewHolder(parent: ViewGroup) =
            SingleViewHolder(ChipGroup(parent.context.wrap(theme)))

    override fun onBindViewHolder(
            chipSet: ChipSet,
            holder: SingleViewHolder<ChipGroup>,
            payloads: MutableList<Any>
    ) {

        val chips: List<Chip> =
                payloads.getOrNull(0)
                        ?.takeIf { it is List<*> && it.all { it is Chip } } // Payload has to be non-null and a list of Chips
                        ?.let { @Suppress("UNCHECKED_CAST") (it as List<Chip>) } // Since we checked it above, we know it's a List<Chip>
                        ?: chipSet.chips // Otherwise fall back to the set's own chips

        // Clearing first stops a recycled or rebound holder from keeping the previous chips beside
        // the new ones.
        holder.layout.removeAllViewsInLayout()
        chips.forEach {
            with(com.google.android.material.chip.Chip(holder.itemView.context)) {
                text = it.title
                // The map turns each click event into this Chip view, so the handler receives the
                // view that was pressed.
                RxView.clicks(this).map { this }.subscribe(it.onPress())
                // Long presses are wired only when the chip supplies a handler.
                if (it.onLongPress() != null) RxView.longClicks(this).map { this }.subscribe(it.onLongPress()!!)
                holder.layout.addView(this)
            }
        }
    }
}
