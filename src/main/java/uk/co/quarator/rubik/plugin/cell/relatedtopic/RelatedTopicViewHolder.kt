/*
 * Links clicks on a related-topic row's text view to an observer. clickBinder turns the view into
 * a click stream, each click is mapped to the item's intent, and the subscription is kept until
 * unbind disposes it.
 */
package uk.co.quarator.rubik.plugin.cell.relatedtopic

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import uk.co.quarator.cubit.view.relatedTopic.RelatedTopicLayout
import uk.co.quarator.rubik.plugin.cell.relatedtopic.model.RelatedTopicViewModel

class RelatedTopicViewHolder<Intent>(val layout: RelatedTopicLayout, private val clickBinder: (View) -> Observable<Any>) : RecyclerView.ViewHolder(layout) {

    /**
     * Holds only the subscription from the latest bind, so unbind disposes just that one.
     */
    private var disposable: Disposable? = null

    fun bind(item: RelatedTopicViewModel<Intent>, observer: Observer<Intent>) {
        disposable = clickIntentStream(item).subscribe { observer.onNext(it) }
    }

    fun unbind() = disposable?.dispose()

    /**
     * Clicks are dropped while the model's intent is null; otherwise each click emits that same
     * intent.
     */
    private fun clickIntentStream(model: RelatedTopicViewModel<Intent>): Observable<Intent> =
            clickBinder(layout.relatedTopicTextView)
                    .filter { model.clickIntent != null }.map { model.clickIntent }
}
