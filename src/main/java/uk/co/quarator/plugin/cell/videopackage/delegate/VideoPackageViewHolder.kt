/*
 * Wraps a VideoPackageLayout, turns taps on it into the cell's intent and pushes each one to an
 * observer. It also formats last-updated text through the supplied SuppliesLastUpdated. bind
 * stores a single click subscription, and unbind disposes it.
 */
package uk.co.quarator.plugin.cell.videopackage.delegate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.view.videoPackage.VideoPackageLayout
import uk.co.quarator.plugin.cell.videopackage.model.VideoPackageCellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.delegate.SuppliesLastUpdated
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated

class VideoPackageViewHolder<Intent>(val layout: VideoPackageLayout,
                                private val suppliesLastUpdated: SuppliesLastUpdated,
                                private val clickBinder: (View) -> Observable<Any>) : RecyclerView.ViewHolder(layout) {
  private var disposable: Disposable? = null

  fun bind(videoPackageItem: VideoPackageCellViewModel<Intent>, observer: Observer<Intent>) {
    // Only the latest subscription is kept in disposable, so that is the one unbind disposes.
    disposable = cardClicks(videoPackageItem).subscribe { observer.onNext(it) }
  }

  fun unbind() = disposable?.dispose()

  fun lastUpdatedText(lastUpdated: LastUpdated) = suppliesLastUpdated.formatLastUpdated(lastUpdated)

  /**
   * The filter drops taps on cells without a cardIntent, so the cast in map never sees null.
   */
  private fun cardClicks(model: VideoPackageCellViewModel<Intent>): Observable<Intent> = clickBinder(layout).filter { model.cardIntent != null }.map { model.cardIntent as Intent }
}
