/*
 * Adapts headline cells for a RecyclerView list. A headline view model is drawn into a
 * HeadlineComponent. When the model's topic carries a link, a tap on the topic becomes a
 * HEADLINE_TOPIC item click event sent to the navigator. The component is unbound when its holder
 * is recycled.
 */
package uk.co.quarator.rubik.headline_new.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.headline_new.HeadlineCellViewModel
import uk.co.quarator.rubik.headline_new.HeadlineComponent
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.uiaction.Action

internal class HeadlineAdapterDelegate(private val navigator: Navigator) : AbsListItemAdapterDelegate<HeadlineCellViewModel, Diffable, HeadlineAdapterDelegate.ViewHolder>() {

    /**
     * Claims a position only for HeadlineCellViewModel items, so the base class can hand
     * onBindViewHolder that type.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is HeadlineCellViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(HeadlineComponent(parent.context))
    }

    /**
     * The payloads are ignored, so every bind redraws the whole cell. A topic click listener is
     * set only when both the topic and its link are non-null.
     */
    override fun onBindViewHolder(model: HeadlineCellViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.component.render(model)
        model.topic?.link?.let {
            viewHolder.component.setTopicClickListener { navigateToTopic(it) }
        }
    }

    /**
     * The as? cast skips holders of other types, and super still runs for them.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.component?.unbind()
        super.onViewRecycled(holder)
    }

    class ViewHolder(val component: HeadlineComponent) : RecyclerView.ViewHolder(component)

    private fun navigateToTopic(link: Link) {
        navigator.navigateTo(PluginItemEvent.ItemClickEvent(Action.HEADLINE_TOPIC, link))
    }
}
