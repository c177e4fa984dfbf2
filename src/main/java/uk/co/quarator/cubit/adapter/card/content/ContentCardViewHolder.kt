/*
 * Turns clicks on a content card's whole layout and on its link view into one stream of intents
 * for an observer. bind merges both click streams, drops clicks whose card has no matching intent,
 * and stores the subscription for unbind. Call unbind before binding again, because bind replaces
 * the stored subscription without disposing the old one.
 */
package uk.co.quarator.cubit.adapter.card.content

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.view.contentCard.ContentCardLayout

class ContentCardViewHolder<Intent>(
  val layout: ContentCardLayout,
  private val clickBinder: (View) -> Observable<Any>
) : RecyclerView.ViewHolder(layout) {

  /**
   * Subscription from the latest bind; null until bind is first called.
   */
  private var disposable: Disposable? = null

  private fun card(card: ContentCard<out Intent>): Observable<Intent> =
    clickBinder(layout)
      .filter { card.cardIntent != null }
      .map { _ -> card.cardIntent }

  private fun link(card: ContentCard<out Intent>): Observable<Intent> =
    clickBinder(layout.linkView)
      .filter { card.linkIntent != null }
      .map { _ -> card.linkIntent }

  fun bind(card: ContentCard<out Intent>, observer: Observer<Intent>) {
    disposable = Observable.merge(card(card), link(card))
      .subscribe { intent -> observer.onNext(intent) }
  }

  fun unbind(): Unit? = disposable?.dispose()
}
