/*
 * Teaser page of a story: shows the item's image with a slow zoom pulse, dims it by whether the
 * video was watched, and opens the video when tapped. onAttach injects the image manager. onCreate
 * reads the item and finds the shared VideoStateHelper through the parent fragments. onViewCreated
 * wires up the click, a one-time image load and the pivot calculation, and onStart asks the helper
 * for the watch state. The bus registration made in onViewCreated is undone in onDestroyView, so
 * it follows the life of the view.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.ImageRequest;
import bbc.mobile.news.v3.common.util.EventBus;
import bbc.mobile.news.v3.common.util.Utils;
import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.StoryAnimationFactory;

import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class TeaserFragment extends NewstreamStoryItemFragment implements ViewPager.PageTransformer {

  /**
   * Centre of the image, used as the pulse pivot. Both values stay 0 until the first global layout
   * measures the image.
   */
  private int pivotX;
  private int pivotY;

  @Inject ImageManager mImageManager;

  FrameLayout mContentContainer;
  ImageView mImageView;
  private NewstreamItem newstreamItem;
  private VideoStateHelper videoStateHelper;

  /**
   * The listener removes itself after its first call, so the centre comes from the first measured
   * size. For example, an image 400 by 300 gives a pivot of 200, 150.
   */
  private void computeImageCenter() {
    mImageView.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @SuppressWarnings("deprecation")
          @Override public void onGlobalLayout() {
            pivotX = (mImageView.getMeasuredWidth()) / 2;
            pivotY = (mImageView.getMeasuredHeight()) / 2;
            Utils.removeOnGlobalLayoutListener(mImageView, this);
          }
        });
  }

  /**
   * Returns the content container, which transformPage then fades while the page is swiped.
   */
  @Nullable @Override protected View removePendingCallbacks() {
    return mContentContainer;
  }

  @Override public NewstreamStoryFragment getStoryFragment() {
    return ((NewstreamStoryFragment) getParentFragment());
  }

  @Override public void onAttach(Context context) {
    // Injection runs before super.onAttach, so mImageManager is set before onCreate and before the
    // image load uses it.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    newstreamItem = getArguments().getParcelable("newstream_item");
    // The parent must be a NewstreamStoryFragment already inside its item and stream fragments,
    // because the helper is found by walking that chain.
    videoStateHelper = getStoryFragment().getParentItemFragment().getNewstreamFragment().getVideoStateHelper();
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.newstream_teaser_fragment, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    EventBus.getInstance().unregister(this);
    super.onDestroyView();
  }

  @Override public void onStart() {
    super.onStart();
    // The listener may run at once if the state is cached, or later when the helper's fetch
    // succeeds. By onStart the view is already bound, so mImageView is set.
    videoStateHelper.requestState(newstreamItem, this::updateVideoState);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    EventBus.getInstance().register(this);

    mContentContainer.setOnClickListener(v -> {
      getStoryFragment().showVideoFragment(false);
    });

    mImageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(final View v, final int left, final int top, final int right,
          final int bottom,
          final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // The listener removes itself first, so the image loads only once, sized to the laid-out
        // width. For example, bounds from 0 to 1080 request width 1080.
        mImageView.removeOnLayoutChangeListener(this);
        ImageRequest.create(mImageManager)
            .fit()
            .noFade()
            .load(newstreamItem.getImageId(), right - left)
            .into(mImageView);
      }
    });
    computeImageCenter();
  }

  /**
   * Does nothing to the image until the view is bound. The pulse starts only
   * at scale exactly 1.0, which keeps it from restarting while it runs or after it ends at 1.14.
   * It is a 14% zoom over 8 s.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser && mImageView != null && mImageView.getScaleX() == 1.0f) {
      StoryAnimationFactory.createPulseScaleAnimator(mImageView, pivotX, pivotY, 1.0f, 1.14f, 8000)
          .start();
    }
  }

  public static TeaserFragment newInstance(NewstreamMeta meta,
      NewstreamItem item, ItemState progressItemData) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("newstream_item", item);
    bundle.putParcelable("newstream_meta", meta);
    bundle.putParcelable("page_state", progressItemData);
    final TeaserFragment fragment = new TeaserFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  private void updateVideoState(VideoHistory state) {
    // Only a COMPLETED state counts as watched. Watched images show at 0.2 alpha and all others at
    // 0.8.
    final boolean watched = state.getState() == VideoHistory.COMPLETED;
    mImageView.setAlpha(watched ? 0.2f : 0.8f);
  }

  @Override public int getVisibility() {
    // 0 asks for the top furniture to be shown; StoryAnimationFactory fades it to full alpha for
    // this value.
    return 0;
  }

  /**
   * The teaser never consumes a back press.
   */
  @Override public boolean consumeBackPress() {
    return false;
  }
}
