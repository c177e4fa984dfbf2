/*
 * Renders each markup cell view model in a RecyclerView as a single TextView. On bind, the text is
 * built from parsed candy markup or taken as is, then handed with the intent observer to the view
 * holder. A background underline is shown or cleared by the view model's break flag. Attaching
 * resets the text, and recycling unbinds the holder's span subscriptions.
 */
package uk.co.quarator.rubik.plugin.cell.markup.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.rubik.candymarkup.buildCandyMarkup
import uk.co.quarator.rubik.common.displayValues
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel.MarkupText

internal class MarkupItemAdapterDelegate<Intent>(
        private val intents: Observer<Intent>,
        private val payloadToIntent: (MarkupClickableSpan) -> Intent
) : AbsListItemAdapterDelegate<MarkupCellViewModel, Diffable, MarkupItemViewHolder<Intent>>() {

    /**
     * One factory is shared by every bind of this delegate and passed into candy markup building.
     */
    private val spanFactory = SpanFactory()

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
            item is MarkupCellViewModel

    override fun onCreateViewHolder(parent: ViewGroup): MarkupItemViewHolder<Intent> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.cubit_markup_layout, parent, false) as TextView
        return MarkupItemViewHolder(view, payloadToIntent)
    }

    override fun onBindViewHolder(item: MarkupCellViewModel, viewHolder: MarkupItemViewHolder<Intent>, payloads: MutableList<Any>) {
        val markupText = item.text
        val context = viewHolder.layout.context
        viewHolder.bind(buildText(markupText, context), intents)
        // Both branches set the background because a recycled view may still carry the previous
        // item's underline.
        when (item.includesBreak) {
            true -> viewHolder.layout.setBackgroundResource(R.drawable.cubit_underline)
            false -> ViewCompat.setBackground(viewHolder.layout, null)
        }
    }

    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        // Posting defers the reassignment until after the attach pass has run.
        when (viewHolder) {
            is MarkupItemViewHolder<*> -> viewHolder.layout.post {
                // On attach to screen setText is called to force the refresh
                viewHolder.layout.text = viewHolder.layout.text
            }
        }
    }

    /**
     * Drops span relay subscriptions so a recycled holder no longer forwards clicks from its
     * previous text.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        when (viewHolder) {
            is MarkupItemViewHolder<*> -> viewHolder.unbind()
        }
    }

    /**
     * Plain text carries no clickable spans, so the holder falls back to arrow key movement for
     * it.
     */
    private fun buildText(markupText: MarkupText, context: Context): CharSequence = when (markupText) {
        is MarkupText.Candy -> buildCandyMarkup(markupText.xmlNode, context, context.displayValues(), spanFactory)
        is MarkupText.Plain -> markupText.text
    }
}
