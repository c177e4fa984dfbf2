/*
 * Turns clicks on the title view into the item's click intent and pushes them to an observer. bind
 * keeps the subscription it creates, and unbind disposes the one stored by the latest bind.
 */
package uk.co.quarator.cubit.adapter.section

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import uk.co.quarator.cubit.view.title.SectionTitleItemLayout

class SectionTitleItemViewHolder<Intent>(
    val layout: SectionTitleItemLayout,
    private val clickBinder: (View) -> Observable<Any>) : RecyclerView.ViewHolder(layout) {

    private var disposable: Disposable? = null

    /**
     * Clicks are dropped when the item has no intent. Otherwise every click maps to that same
     * intent, so repeated clicks emit it repeatedly.
     */
    private fun sectionItem(item: SectionTitleItem<Intent>)
            : Observable<Intent> = clickBinder.invoke(layout.sectionTitleView)
            .filter { item.clickIntent != null }
            .map { item.clickIntent }

    fun bind(card: SectionTitleItem<Intent>, observer: Observer<Intent>) {
        disposable = sectionItem(card)
            .subscribe { observer.onNext(it) }
    }

    /**
     * Does nothing if bind has never run, since the disposable is still null.
     */
    fun unbind() = disposable?.dispose()
}
