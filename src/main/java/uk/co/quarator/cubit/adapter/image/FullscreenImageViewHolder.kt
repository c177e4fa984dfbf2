package uk.co.quarator.cubit.adapter.image

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.widget.FullScreenImageLayout

/*
 * Image ViewHolder that knows how to bind itself to a ImageItem
 */
class FullscreenImageViewHolder<Intent>(
    val layout: FullScreenImageLayout,
    private val clickBinder: (View) -> Observable<Any>
) : RecyclerView.ViewHolder(layout) {
    /**
     * Set by bind and released by unbind, which the delegate calls when the view is recycled.
     */
    private var disposable: Disposable? = null

    // Bind to a Observable<Intent?>
    private fun image(item: ImageItem<Intent>): Observable<Intent?> = with(layout) {
        return clickBinder(imageView)
            .filter { (item.clickIntent != null) } // filter out clickthrough from items that don't have a clickIntent
            .map { item.clickIntent /* convert Any into Intent */ }
    }

    // Attach a given ImageItem's click Intent to the given Intent output
    fun bind(card: ImageItem<Intent>, observer: Observer<Intent>) {
        // A click forwards the intent first and then toggles the caption. Items without a
        // clickIntent do neither, because of the filter above.
        disposable = image(card).subscribe { observer.onNext(it); layout.toggleCaptionVisibility() }
    }

    /**
     * Does nothing if bind was never called, since disposable starts as null.
     */
    fun unbind() = disposable?.dispose()

}
