/*
 * Wraps an ImageLayout and forwards taps on its image view to an observer as the bound model's
 * click intent. Callers unbind before binding again, since bind keeps only the newest
 * subscription.
 */
package uk.co.quarator.rubik.plugin.cell.image.chrysalis

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.view.image.ImageLayout
import uk.co.quarator.rubik.plugin.cell.image.chrysalis.model.ImageCellViewModel

class ImageItemViewHolder<Intent>(val layout: ImageLayout,
                                  private val clickBinder: (View) -> Observable<Any>) : RecyclerView.ViewHolder(layout) {
    private var disposable: Disposable? = null

    fun bind(card: ImageCellViewModel<out Intent>, observer: Observer<Intent>) {
        disposable = imageClicks(card)
            .subscribe { observer.onNext(it) }
    }

    fun unbind() = disposable?.dispose()

    /**
     * Taps on a model with no click intent are filtered out, so only non-null intents reach the
     * observer.
     */
    private fun imageClicks(model: ImageCellViewModel<out Intent>): Observable<Intent> = clickBinder(layout.imageView)
        .filter { model.clickIntent != null }
        .map { model.clickIntent }

}
