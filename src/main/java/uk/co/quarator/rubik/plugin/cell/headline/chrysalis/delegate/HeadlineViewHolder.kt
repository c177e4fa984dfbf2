/*
 * Holds a headline row's layout and turns clicks on its link view into the model's link intent,
 * sent to an observer supplied at bind time.
 */
package uk.co.quarator.rubik.plugin.cell.headline.chrysalis.delegate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import uk.co.quarator.cubit.view.chrysalisHeadline.HeadlineLayout
import uk.co.quarator.rubik.plugin.cell.headline.chrysalis.model.HeadlineCellViewModel

internal class HeadlineViewHolder<Intent>(val layout: HeadlineLayout, private val clickBinder: ClickBinder) : RecyclerView.ViewHolder(layout) {

    fun bind(headline: HeadlineCellViewModel<Intent>, observer: Observer<Intent>) {
        linkClicks(headline).subscribe { observer.onNext(it) }
    }

    private fun linkClicks(model: HeadlineCellViewModel<Intent>): Observable<Intent> {
        return clickBinder.invoke(layout.link)
                .filter { model.linkIntent != null }
                .map { model.linkIntent }
    }
}

/**
 * Maps a view to its stream of clicks; the adapter delegate supplies RxView.clicks.
 */
typealias ClickBinder = (View) -> Observable<Any>
