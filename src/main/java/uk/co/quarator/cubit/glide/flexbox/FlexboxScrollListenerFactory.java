/*
 * Implements ScrollListenerFactory by building a new flexbox preloading listener on each call, so
 * listeners from separate calls share no preload state.
 */
package uk.co.quarator.cubit.glide.flexbox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;

import uk.co.quarator.cubit.glide.ScrollListenerFactory;

public class FlexboxScrollListenerFactory<T> implements ScrollListenerFactory<T> {
  @NonNull
  @Override
  public RecyclerView.OnScrollListener newInstance(@NonNull RequestManager requestManager, @NonNull ListPreloader.PreloadModelProvider<T> modelProvider, @NonNull ListPreloader.PreloadSizeProvider<T> sizeProvider, int maxPreload) {
    // All four arguments are passed through unchanged.
    return new FlexboxLayoutManagerPreloader<>(requestManager, modelProvider, sizeProvider, maxPreload);
  }
}
