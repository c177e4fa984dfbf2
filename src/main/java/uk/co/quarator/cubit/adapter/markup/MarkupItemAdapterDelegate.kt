/*
 * Binds MarkupItem entries to TextViews inflated from cubit_markup_layout. Each holder receives
 * the span-to-intent mapper when created and the intent observer when bound. Recycled holders are
 * unbound, and on attach the text is set again in a posted runnable. The includesBreak flag
 * switches an underline drawable background on or off.
 */
package uk.co.quarator.cubit.adapter.markup

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.R

class MarkupItemAdapterDelegate<Intent>(
        private val intents: Observer<Intent>,
        private val payloadToIntent: (MarkupClickableSpan) -> Intent
) : AbsListItemAdapterDelegate<MarkupItem, Diffable, MarkupItemViewHolder<Intent>>() {

    /**
     * The callback receives the base ViewHolder, so only holders of this delegate's type are
     * handled.
     */
    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is MarkupItemViewHolder<*>) {
            // Re-applies the current text once the view is attached
            viewHolder.layout.post(object : Runnable {
                override fun run() {
                    viewHolder.layout.setText(viewHolder.layout.text)
                }
            })
        }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is MarkupItemViewHolder<*>) {
            // This pairs with bind in onBindViewHolder, clearing each holder before it can be
            // bound to another item.
            viewHolder.unbind()
        }
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int)
            = item is MarkupItem

    override fun onBindViewHolder(
            item: MarkupItem,
            viewHolder: MarkupItemViewHolder<Intent>,
            payloads: MutableList<Any>
    ) {
        viewHolder.bind(item.text, intents)
        // Both branches are needed because holders are reused; without the reset, a recycled view
        // would keep an earlier item's underline.
        if (item.includesBreak) {
            viewHolder.layout.setBackgroundResource(R.drawable.cubit_underline)
        } else {
            ViewCompat.setBackground(viewHolder.layout, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): MarkupItemViewHolder<Intent> =
            LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.cubit_markup_layout, parent, false)
                    .let {
                        // The layout root must be a TextView, or this cast throws
                        // ClassCastException.
                        MarkupItemViewHolder(it as TextView, payloadToIntent)
                    }
}
