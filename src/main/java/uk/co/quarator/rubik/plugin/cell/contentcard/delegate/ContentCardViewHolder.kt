/*
 * Turns taps on a content card, and on its link view, into intents sent to an observer. bind
 * merges the two click streams, maps each tap to the model's matching intent, drops taps whose
 * intent is null, and keeps the subscription so unbind can dispose it. Timestamp text is handed
 * off to the injected SuppliesLastUpdated.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.delegate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import uk.co.quarator.cubit.view.contentCard.ContentCardLayout
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardCellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated

class ContentCardViewHolder<Intent>(
    val layout: ContentCardLayout,
    private val suppliesLastUpdated: SuppliesLastUpdated,
    private val clickBinder: (View) -> Observable<Any>
) : RecyclerView.ViewHolder(layout) {

    private var disposable: Disposable? = null

    fun bind(model: ContentCardCellViewModel<out Intent>, observer: Observer<Intent>) {
        // Each bind overwrites the stored Disposable, so unbind is called before binding the
        // holder again; otherwise the earlier subscription is no longer reachable here.
        disposable = Observable.merge(
            cardClicks(model), linkClicks(model)
        ).subscribe {
            observer.onNext(it)
        }
    }

    fun unbind() = disposable?.dispose()

    fun formatLastUpdated(lastUpdated: LastUpdated) = suppliesLastUpdated.formatLastUpdated(lastUpdated)

    private fun linkClicks(model: ContentCardCellViewModel<out Intent>) =
        clickBinder(layout.linkView)
            .filter { model.linkIntent != null }
            .map { model.linkIntent!! }

    private fun cardClicks(model: ContentCardCellViewModel<out Intent>) =
        clickBinder(layout)
            .filter { model.cardIntent != null }
            .map { model.cardIntent!! }
}
