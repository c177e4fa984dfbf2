/*
 * Inner adapter for one list entry's markup items. It registers only a MarkupItemAdapterDelegate,
 * so MarkupItem entries are the only ones with a view type, and their click intents go to the
 * given observer.
 */
package uk.co.quarator.cubit.adapter.list

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.markup.MarkupClickableSpan
import uk.co.quarator.cubit.adapter.markup.MarkupItemAdapterDelegate

class MarkupListContentItemAdapter<Intent>(
        private val intents: Observer<Intent>,
        private val payloadToIntent: (MarkupClickableSpan) -> Intent
) : ListDelegationAdapter<List<Diffable>>() {

    init {
        delegatesManager.addDelegate(MarkupItemAdapterDelegate(intents, payloadToIntent))
    }
}
