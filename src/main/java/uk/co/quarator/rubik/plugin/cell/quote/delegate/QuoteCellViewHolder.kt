/*
 * Wraps a QuoteBoxLayout as a RecyclerView holder, keeping its type so the delegate can set its
 * texts.
 */
package uk.co.quarator.rubik.plugin.cell.quote.delegate

import androidx.recyclerview.widget.RecyclerView

import uk.co.quarator.cubit.view.quote.QuoteBoxLayout

internal class QuoteCellViewHolder(val layout: QuoteBoxLayout) : RecyclerView.ViewHolder(layout)
