/*
 * Wraps one ImageLayout row and turns clicks on its image view into the item's click intent, which
 * is sent to an observer. bind keeps the subscription and unbind disposes it. The adapter calls
 * unbind when the row is recycled.
 */
package uk.co.quarator.cubit.adapter.image

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.view.image.ImageLayout

class ImageItemViewHolder<Intent : Any>(
    val layout: ImageLayout,
    private val clickBinder: (View) -> Observable<Any>
): RecyclerView.ViewHolder(layout) {
    private var disposable: Disposable? = null

    /**
     * Clicks are dropped while the item has no intent, so the map never emits null.
     */
    private fun image(item: ImageItem<Intent>): Observable<Intent?> =
        clickBinder(layout.imageView)
            .filter { item.clickIntent != null }
            .map { item.clickIntent }

    fun bind(card: ImageItem<Intent>, observer: Observer<Intent>) {
        disposable = image(card).subscribe { observer.onNext(it) }
    }

    fun unbind() = disposable?.dispose()
}
