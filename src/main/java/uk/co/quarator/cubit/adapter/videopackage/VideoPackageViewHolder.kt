/*
 * View holder that turns clicks on its layout into the bound item's card intent, sends them to an
 * observer and keeps the subscription so it can be disposed.
 */
package uk.co.quarator.cubit.adapter.videopackage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.view.videoPackage.VideoPackageLayout

class VideoPackageViewHolder<Intent : Any>(val layout: VideoPackageLayout, private val clickBinder: (View) -> Observable<Any>) : RecyclerView.ViewHolder(layout) {

    private var disposable: Disposable? = null

    /**
     * Clicks are dropped while the item has no card intent, so only non-null intents are emitted.
     */
    private fun card(item: VideoPackageItem<Intent>): Observable<Intent> =
        clickBinder(layout)
            .filter { item.cardIntent != null }
            .map { item.cardIntent }

    fun bind(videoPackageItem: VideoPackageItem<Intent>, observer: Observer<Intent>) {
        disposable = card(videoPackageItem).subscribe { observer.onNext(it) }
    }

    fun unbind() = disposable?.dispose()
}
