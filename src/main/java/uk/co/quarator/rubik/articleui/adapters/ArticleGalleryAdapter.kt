/*
 * Feeds full-screen images to a RecyclerView. Two adapter delegates choose the cell type for each
 * item, and both send clicks to the shared observer. updateImages replaces the list and animates
 * only the rows that changed.
 */
package uk.co.quarator.rubik.articleui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.DiffUtilCallback
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.image.chrysalis.delegate.FullScrChrysalisImageAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.image.delegate.FullscreenImageAdapterDelegate

internal class ArticleGalleryAdapter(
    imageLoader: ImageLoader<Diffable>,
    clickIntent: Observer<ItemClickIntent>
) :
    ListDelegationAdapter<List<Diffable>>() {
    init {
        delegatesManager.addDelegate(FullscreenImageAdapterDelegate(imageLoader, clickIntent))
            .addDelegate(FullScrChrysalisImageAdapterDelegate(imageLoader, clickIntent))
        // Starting empty means the first updateImages diffs against nothing, so every image
        // arrives as an insertion.
        items = emptyList()
    }

    fun updateImages(images: List<Diffable>) {
        // The diff compares the current list with the new one before items is replaced. Updates
        // are dispatched afterwards, so the adapter already reports the new list when the
        // RecyclerView reacts.
        val diffResult = DiffUtil.calculateDiff(DiffUtilCallback(items as List<CellViewModel>, images))
        items = images
        diffResult.dispatchUpdatesTo(this)
    }
}
