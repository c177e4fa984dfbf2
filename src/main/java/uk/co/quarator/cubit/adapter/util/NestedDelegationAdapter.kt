/*
 * RecyclerView adapter that shows the list held by a NestedSource and hands all view work to an
 * AdapterDelegatesManager. Subclasses register delegates on the protected delegatesManager. The
 * adapter reads adapterItems again on every count, view type and bind call, so these always follow
 * the source's current list. View holder lifecycle calls go straight to the manager.
 */
package uk.co.quarator.cubit.adapter.util

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager

open class NestedDelegationAdapter<S : NestedDelegationAdapter.NestedSource<out T>, T>(
        private val nestedSource : S
) : RecyclerView.Adapter<ViewHolder>() {

     interface NestedSource<T> {
         val adapterItems: List<T>
    }

    /**
     * Starts empty; delegates for every item type in the source list must be added before the
     * adapter is used.
     */
    protected val delegatesManager: AdapterDelegatesManager<List<T>> = AdapterDelegatesManager()

    override fun getItemCount(): Int {
        return nestedSource.adapterItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(nestedSource.adapterItems, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The call without payloads passes null, which tells the manager this is a full bind.
        delegatesManager.onBindViewHolder(nestedSource.adapterItems, position, holder, null)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
        delegatesManager.onBindViewHolder(nestedSource.adapterItems, position, holder, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onFailedToRecycleView(holder: ViewHolder): Boolean {
        return delegatesManager.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        delegatesManager.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        delegatesManager.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        delegatesManager.onViewRecycled(holder)
    }
}
