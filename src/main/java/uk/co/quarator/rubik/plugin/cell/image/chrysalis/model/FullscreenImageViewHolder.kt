/*
 * Wraps a full-screen image layout as a recycler row and turns taps on its image view into the
 * bound model's click intent, which it sends to an observer. Each tap that yields an intent also
 * toggles the caption. The tap source is passed in as a function, bind subscribes to it, and
 * unbind disposes that subscription. The delegate calls unbind when the row is recycled.
 */
package uk.co.quarator.rubik.plugin.cell.image.chrysalis.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.widget.FullScreenImageLayout

class FullscreenImageViewHolder<Intent>(val layout: FullScreenImageLayout, private val clickBinder: (View) -> Observable<Any>) :
    RecyclerView.ViewHolder(layout) {
    /**
     * Holds the click subscription made by the most recent bind; it stays null until bind runs.
     */
    private var disposable: Disposable? = null

    fun bind(card: ImageCellViewModel<out Intent>, observer: Observer<Intent>) {
        // The caption toggles only for taps that produced an intent, because observeClicks drops
        // every tap when the model has no clickIntent.
        disposable = observeClicks(card).subscribe {
            observer.onNext(it)
            layout.toggleCaptionVisibility()
        }
    }

    fun unbind() = disposable?.dispose()

    // Emits the model's click intent for every click on the image, if it has one
    private fun observeClicks(model: ImageCellViewModel<out Intent>): Observable<Intent> =
        clickBinder(layout.imageView).filter { model.clickIntent != null }.map { model.clickIntent }
}
