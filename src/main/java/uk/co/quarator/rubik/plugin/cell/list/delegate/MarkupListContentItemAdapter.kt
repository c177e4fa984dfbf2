/*
 * Adapter for the markup entries inside a list cell. At construction it registers one
 * MarkupItemAdapterDelegate, handing it the intents observer and the function that maps a clicked
 * span to an intent.
 */
package uk.co.quarator.rubik.plugin.cell.list.delegate

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.cell.markup.delegate.MarkupClickableSpan
import uk.co.quarator.rubik.plugin.cell.markup.delegate.MarkupItemAdapterDelegate

class MarkupListContentItemAdapter<Intent>(intents: Observer<Intent>,
                                           payloadToIntent: (MarkupClickableSpan) -> Intent) : ListDelegationAdapter<List<Diffable>>() {

    init {
        delegatesManager.addDelegate(MarkupItemAdapterDelegate(intents, payloadToIntent))
    }
}
