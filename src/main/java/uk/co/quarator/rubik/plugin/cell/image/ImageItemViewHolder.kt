/*
 * Forwards taps on an image layout's image view to the intent consumer as the bound model's click
 * intent. bind stores the click subscription so that unbind can dispose it and stop delivery for
 * that model.
 */
package uk.co.quarator.rubik.plugin.cell.image

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.view.image.ImageLayout
import uk.co.quarator.rubik.plugin.cell.image.model.ImageCellViewModel

class ImageItemViewHolder<Intent>(val layout: ImageLayout, private val clickBinder: (View) -> Observable<Any> )
  : RecyclerView.ViewHolder(layout) {

  private var disposable: Disposable? = null

  fun bind(card: ImageCellViewModel<out Intent>, intentConsumer: Observer<Intent>) {
    disposable = observeClicks(card).subscribe({intentConsumer.onNext(it)})
  }

  fun unbind() = disposable?.dispose()

  /**
   * The filter checks the model on each tap, so a model without a click intent emits nothing.
   */
  private fun observeClicks(model: ImageCellViewModel<out Intent>): Observable<Intent> = clickBinder(layout.imageView)
    .filter { model.clickIntent != null }
    .map { model.clickIntent!! }

}
