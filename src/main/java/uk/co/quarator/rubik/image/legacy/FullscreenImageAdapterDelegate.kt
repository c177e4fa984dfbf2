/*
 * Binds ImageCellViewModel items in a RecyclerView list to full-screen image components.
 * onCreateViewHolder wraps a new FullscreenImageComponent, onBindViewHolder renders the model and
 * sets its click listener, and onViewRecycled unbinds the component before the holder is reused. A
 * click passes the model's click intent to the navigator given to the constructor.
 */
package uk.co.quarator.rubik.image.legacy

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.image.FullscreenImageComponent
import uk.co.quarator.rubik.image.ImageCellViewModel
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class FullscreenImageAdapterDelegate(
    val navigator: Navigator
) : AbsListItemAdapterDelegate<ImageCellViewModel, Diffable, FullscreenImageAdapterDelegate.ViewHolder>() {

    override fun isForViewType(
        item: Diffable,
        items: List<Diffable>,
        position: Int
    ) = item is ImageCellViewModel

    /**
     * Because of the safe cast, a holder of another type skips the unbind step and goes straight
     * to the superclass.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.component?.unbind()
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(
        model: ImageCellViewModel,
        viewHolder: ViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.component.render(model = model)
        // The lambda captures the current model, so each rebind replaces the listener with one for
        // the new item. A click does nothing when that model has no click intent.
        viewHolder.component.setOnClickListener { handleClick(model,this,it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup
    ) = ViewHolder(FullscreenImageComponent(parent.context))

    class ViewHolder(val component: FullscreenImageComponent) : RecyclerView.ViewHolder(component)

    companion object {
        private fun handleClick(
            model: ImageCellViewModel,
            delegate: FullscreenImageAdapterDelegate,
            view:View
        ) {
            model.clickIntent?.apply { delegate.navigator.navigateTo(this) }
        }
    }
}
