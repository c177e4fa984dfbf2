/*
 * Default ScrollListenerFactory that hands Glide's RecyclerViewPreloader the request manager,
 * model and size providers and the preload limit. Once attached to a RecyclerView, it starts loads
 * for up to maxPreload items ahead in the scroll direction.
 */
package uk.co.quarator.cubit.glide

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader

internal class DefaultScrollListenerFactory<T> : ScrollListenerFactory<T> {
  override fun newInstance(requestManager: RequestManager, preloadModelProvider: ListPreloader.PreloadModelProvider<T>, preloadDimensionProvider: ListPreloader.PreloadSizeProvider<T>, maxPreload: Int): RecyclerView.OnScrollListener {
    return RecyclerViewPreloader(requestManager, preloadModelProvider, preloadDimensionProvider, maxPreload)
  }
}
