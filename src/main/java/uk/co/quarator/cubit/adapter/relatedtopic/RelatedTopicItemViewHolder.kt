/*
 * Turns clicks on a related-topic row's title into intent emissions for the bound item. The click
 * stream comes from the injected binder. Bind keeps the subscription, and unbind disposes it.
 */
package uk.co.quarator.cubit.adapter.relatedtopic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.view.relatedTopic.RelatedTopicLayout

class RelatedTopicItemViewHolder<Intent> constructor(
        val layout: RelatedTopicLayout,
        private val clickBinder: (View) -> Observable<Any>
) : RecyclerView.ViewHolder(layout) {

    /**
     * Holds the subscription from the latest bind, and stays null until the first bind.
     */
    private var disposable: Disposable? = null

    // Clicks on the title emit the item's intent, skipped when the item has none
    private fun topicItem(item: RelatedTopicItem<Intent>): Observable<Intent> {
        return clickBinder.invoke(layout.relatedTopicTextView)
                .filter { item.clickIntent != null }
                .map { _ ->
                    item.clickIntent as Intent
                }
    }

    fun bind(card: RelatedTopicItem<Intent>, observer: Observer<Intent>){
        // Only onNext is forwarded, so the observer never receives error or completion events.
        disposable = topicItem(card).subscribe({observer.onNext(it)})
    }

    fun unbind(): Unit? {
        // Returns null when bind was never called.
        return disposable?.dispose()
    }
}
