/*
 * Forwards taps on a full-screen image layout's image view to the intent consumer as the bound
 * model's click intent, then toggles the caption. bind stores the click subscription, and unbind
 * disposes it.
 */
package uk.co.quarator.rubik.plugin.cell.image

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.widget.FullScreenImageLayout
import uk.co.quarator.rubik.plugin.cell.image.model.ImageCellViewModel

class FullscreenImageViewHolder<Intent>(val layout: FullScreenImageLayout, private val clickBinder: (View) -> Observable<Any> )
  : RecyclerView.ViewHolder(layout) {

  private var disposable: Disposable? = null

  fun bind(card: ImageCellViewModel<out Intent>, intentConsumer: Observer<Intent>) {
    disposable = observeClicks(card).subscribe({
      intentConsumer.onNext(it)
      layout.toggleCaptionVisibility()
    })
  }

  fun unbind() = disposable?.dispose()

  /**
   * Taps are dropped while the model has no click intent, so neither the consumer nor the caption
   * toggle sees them.
   */
  private fun observeClicks(model: ImageCellViewModel<out Intent>): Observable<Intent> {
    return clickBinder(layout.imageView)
      .filter { model.clickIntent != null }
      .map { model.clickIntent!! }
  }
}
