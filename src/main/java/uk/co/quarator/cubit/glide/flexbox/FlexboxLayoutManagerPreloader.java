/*
 * Adapts Glide's ListPreloader to a RecyclerView scroll listener for flexbox layouts. The
 * constructor builds one ListPreloader from the request manager, the model and size providers and
 * the preload count. It hands that preloader to a RecyclerToFlexboxLayoutManagerScrollListener,
 * and each onScrolled call is forwarded to it unchanged.
 */
package uk.co.quarator.cubit.glide.flexbox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;

/**
 * Scroll listener that drives a Glide {@link ListPreloader} for a flexbox-laid-out RecyclerView.
 */
class FlexboxLayoutManagerPreloader<T> extends RecyclerView.OnScrollListener {
  private final RecyclerToFlexboxLayoutManagerScrollListener recyclerScrollListener;

  FlexboxLayoutManagerPreloader(@NonNull RequestManager requestManager,
                                @NonNull ListPreloader.PreloadModelProvider<T> modelProvider,
                                @NonNull ListPreloader.PreloadSizeProvider<T> sizeProvider, int maxPreload) {
    // maxPreload is the number of items ListPreloader loads ahead of what is visible.
    final ListPreloader<T> listPreloader = new ListPreloader<>(requestManager, modelProvider, sizeProvider, maxPreload);
    recyclerScrollListener = new RecyclerToFlexboxLayoutManagerScrollListener(listPreloader);
  }

  @Override
  public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
    recyclerScrollListener.onScrolled(view, dx, dy);
  }
}
