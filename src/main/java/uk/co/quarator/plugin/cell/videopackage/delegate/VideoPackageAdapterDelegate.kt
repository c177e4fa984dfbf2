/*
 * Adapts video package cells for a list adapter. It matches items that are
 * VideoPackageCellViewModel, inflates a themed VideoPackageLayout for each holder, and on bind
 * fills in the info text, image count and image URLs. The image width is computed in
 * onCreateViewHolder and kept in a field that later binds read, so binding relies on at least one
 * holder having been created first. Taps reach the intents observer through the holder's
 * subscription, which onViewRecycled disposes.
 */
package uk.co.quarator.plugin.cell.videopackage.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.cubit.view.videoPackage.VideoPackageLayout
import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader
import uk.co.quarator.plugin.cell.videopackage.model.VideoPackageCellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.delegate.LastUpdatedFromContext
import uk.co.quarator.rubik.plugin.util.wrapWithTheme

class VideoPackageAdapterDelegate<Intent>(
  @LayoutRes private val layoutRes: Int,
  private val intents: Observer<Intent>,
  private val imageLoader: ImageSwitcherLoader) :
    AbsListItemAdapterDelegate<VideoPackageCellViewModel<Intent>, Diffable, VideoPackageViewHolder<Intent>>() {

  /**
   * Written on every onCreateViewHolder and read by every bind, so all holders share the last
   * computed width.
   */
  private var imageViewSize = 0

  companion object

  // 44% of the screen width, or 350 px when no context is available
  private fun getImageViewSize(context: Context?): Int {
    // Multiplying before dividing keeps integer precision: a 1080 px wide display gives 47520 /
    // 100 = 475.
    return context?.let { (it.resources.displayMetrics.widthPixels * 44) / 100 } ?: 350
  }

  override fun onBindViewHolder(videoPackageItem: VideoPackageCellViewModel<Intent>, viewHolder: VideoPackageViewHolder<Intent>, payloads: List<Any>) {
    // Subscribes the holder's clicks to intents before the layout is filled.
    viewHolder.bind(videoPackageItem, intents)
    val layout = viewHolder.layout
    layout.setInfoText(viewHolder.lastUpdatedText(videoPackageItem.lastUpdated))
    layout.setCountText(videoPackageItem.imageHolders.size)
    // Every image URL is sized to the shared imageViewSize, and the count shown is the number of
    // image holders.
    layout.setImageTransitionHandler(imageLoader, videoPackageItem.imageHolders.map { it.imageUrl(imageViewSize) })
  }

  override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
    // The type check is needed because the override receives any ViewHolder.
    if (viewHolder is VideoPackageViewHolder<*>) {
      viewHolder.unbind()
    }
  }

  override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean = item is VideoPackageCellViewModel<*>

  override fun onCreateViewHolder(parent: ViewGroup): VideoPackageViewHolder<Intent> {
    val themedContext = wrapWithTheme(parent.context, R.style.CubitTheme_VideoPackage)
    // Inflating from the themed context gives the layout the VideoPackage theme's attributes, and
    // the cast requires layoutRes to have a VideoPackageLayout root.
    val layoutView = LayoutInflater.from(themedContext).inflate(layoutRes, parent, false) as VideoPackageLayout
    imageViewSize = getImageViewSize(parent.context)
    return VideoPackageViewHolder(layoutView, LastUpdatedFromContext(themedContext.applicationContext)) { listenTo -> RxView.clicks(listenTo) }
  }
}
