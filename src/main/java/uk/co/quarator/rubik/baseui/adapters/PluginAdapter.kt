/*
 * Lets a RecyclerView show a list of Diffable items through cell plugins. Each old item decides
 * through its own comparison and payload methods whether it matches a new one, and the view
 * delegates come from the plugins passed to setPlugins.
 */
package uk.co.quarator.rubik.baseui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import javax.inject.Provider
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.util.Diffable

class PluginAdapter : ContentAdapter<Diffable>(
    object : DiffUtil.ItemCallback<Diffable>() {
        override fun areItemsTheSame(oldItem: Diffable, newItem: Diffable): Boolean =
            oldItem.itemTheSame(newItem)

        override fun areContentsTheSame(oldItem: Diffable, newItem: Diffable): Boolean =
            oldItem.contentsTheSame(newItem)

        override fun getChangePayload(oldItem: Diffable, newItem: Diffable) =
            oldItem.getPayload(newItem)
    }
) {

    // Only the map's values are used. Each provider is asked for a plugin once per call, and every
    // delegate built from events is added to the delegates manager in the map's iteration order.
    fun setPlugins(plugins: Map<Class<out Content>, Provider<CellPlugin>>) {
        plugins
            .flatMap { it.value.get().createDelegates(events) }
            .forEach { delegate: AdapterDelegate<List<Diffable>> -> delegatesManager.addDelegate(delegate) }
    }
}
