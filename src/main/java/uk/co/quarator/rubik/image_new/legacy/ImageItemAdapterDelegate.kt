/*
 * Binds ImageCellViewModel items in a RecyclerView list of Diffable items to ImageComponent views.
 * It claims only items of that model type, renders each model into its component, and sends image
 * and text-span taps as ItemClickEvent values to the injected Navigator. Components are unbound
 * when their holder is recycled.
 */
package uk.co.quarator.rubik.image_new.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.image_new.ImageCellViewModel
import uk.co.quarator.rubik.image_new.ImageComponent
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class ImageItemAdapterDelegate(private val navigator: Navigator) : AbsListItemAdapterDelegate<ImageCellViewModel, Diffable, ImageItemAdapterDelegate.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Each holder owns a fresh ImageComponent that serves as its item view.
        return ImageComponent(parent.context).let(::ViewHolder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only holders created by this delegate have a component to unbind; the base class still
        // sees every holder.
        if (holder is ViewHolder) {
            holder.component.unbind()
        }
        super.onViewRecycled(holder)
    }

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean {
        // Position and the rest of the list are ignored; the model type alone picks this delegate.
        return item is ImageCellViewModel
    }

    /**
     * Payloads are ignored, so partial updates re-render the whole model.
     */
    override fun onBindViewHolder(model: ImageCellViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.component.render(model)
        model.clickIntent?.let { event ->
            viewHolder.component.setOnImageTapped { onImageTapped(event) }
        }
        ?: kotlin.run {
            // Holders are reused, so a model without a click intent clears the tap handler a
            // previous item may have set.
            viewHolder.component.setOnImageTapped(null)
        }
        // Span taps are wired on every bind, whether or not the image itself is clickable.
        viewHolder.component.setOnSpanTapped(::onSpanTapped)
    }

    class ViewHolder(val component: ImageComponent) : RecyclerView.ViewHolder(component)

    /**
     * Image and span taps both end in the same navigator call.
     */
    private fun onImageTapped(event: PluginItemEvent.ItemClickEvent) = navigator.navigateTo(event)
    private fun onSpanTapped(intent: PluginItemEvent.ItemClickEvent) = navigator.navigateTo(intent)
}
