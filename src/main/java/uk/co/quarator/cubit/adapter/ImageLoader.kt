package uk.co.quarator.cubit.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

interface ImageLoader<T> {
	/**
	 * Per-load hints: an optional thumbnail to show first and a placeholder drawable shown before
	 * the load.
	 */
	interface LoadState {
		/**
		 * An optional thumbnail url that can be loaded at the beginning of the image loading process
		 */
		val thumbnailUrl: String?

		/**
		 * A placeholder drawable that can be displayed before the image loading process
		 */
		val placeholder: Drawable
	}

	/**
	 * The implementer can choose to preload images by returning a [RecyclerView.OnScrollListener] from this method,
	 * or null otherwise.
	 */
	fun preloadOnScrollListener(): RecyclerView.OnScrollListener?

	/**
	 * Loads an image from [imageUrl] into [imageView]
	 */
	fun loadImage(imageView: ImageView, imageUrl: String, loadState: LoadState, circular: Boolean = false)

	/**
	 * Hands the loader the current list of items of type T.
	 */
	fun setItems(items: List<T>)
}
