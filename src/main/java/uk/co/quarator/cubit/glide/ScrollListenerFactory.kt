/*
 * Contract for building a RecyclerView scroll listener from a Glide request manager, preload model
 * and size providers, and a maximum preload count.
 */
package uk.co.quarator.cubit.glide

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestManager

interface ScrollListenerFactory<T> {
    fun newInstance(requestManager: RequestManager,
                    preloadModelProvider: ListPreloader.PreloadModelProvider<T>,
                    preloadSizeProvider: ListPreloader.PreloadSizeProvider<T>,
                    maxPreload: Int): RecyclerView.OnScrollListener
}
