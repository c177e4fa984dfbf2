/*
 * Turns clicks on a headline row's link view into that item's link intent and passes it to an
 * observer. bind subscribes and keeps the Disposable, and unbind disposes it.
 */
package uk.co.quarator.cubit.adapter.headline

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.view.headline.HeadlineLayout

class HeadlineItemViewHolder<Intent> internal constructor(
        val layout: HeadlineLayout,
        private val clickBinder: (View) -> Observable<Any>
) : RecyclerView.ViewHolder(layout) {

    private var disposable: Disposable? = null

    /**
     * Clicks are dropped while linkIntent is null, so the observer only gets non-null intents.
     */
    private fun link(headline: HeadlineItem<Intent>): Observable<Intent?> =
            clickBinder(layout.link)
                .filter { _ -> headline.linkIntent != null }
                .map { _ -> headline.linkIntent }

    fun bind(headline: HeadlineItem<Intent>, observer: Observer<Intent>) {
        disposable = link(headline)
            .subscribe { observer.onNext(it) }
    }

    /**
     * Does nothing if bind was never called.
     */
    fun unbind() = disposable?.dispose()
}
