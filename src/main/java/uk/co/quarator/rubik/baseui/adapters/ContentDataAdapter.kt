/*
 * Binds lists of Diffable items to a RecyclerView, diffing old and new lists off the main thread
 * with each item's own identity and content checks. Rendering is handed to the delegates that the
 * plugin set supplies.
 */
package uk.co.quarator.rubik.baseui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates3.AsyncListDifferDelegationAdapter
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins

class ContentDataAdapter(contentPlugins: ContentCellPlugins) :
        AsyncListDifferDelegationAdapter<Diffable>(object : DiffUtil.ItemCallback<Diffable>() {

            override fun areItemsTheSame(oldItem: Diffable, newItem: Diffable): Boolean {
                return oldItem.itemTheSame(newItem)
            }

            override fun areContentsTheSame(oldItem: Diffable, newItem: Diffable): Boolean {
                return oldItem.contentsTheSame(newItem)
            }
        }) {
    init {
        // Every plugin delegate is registered during construction, before any list can be
        // submitted.
        contentPlugins.delegates().forEach { delegatesManager.addDelegate(it) }
    }
}
