/*
 * Base for the pages inside a story fragment; each page acts as a ViewPager page transformer, a
 * back-press handler and a top furniture source. transformPage fades the view returned by
 * removePendingCallbacks according to how far the page is from the centre. getStoryFragment
 * reaches the parent story fragment.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.ui.ListenableFragment;
import bbc.mobile.news.v3.ui.newstream.items.HandleBackPress;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamItemFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.TopFurnitureState;

public abstract class NewstreamStoryItemFragment extends ListenableFragment
    implements ViewPager.PageTransformer, HandleBackPress, TopFurnitureState {

  @CallSuper @Override
  public void transformPage(View page, float position) {
    final View content = removePendingCallbacks();
    if (content != null) {
      // Both branches pass the distance as a non-negative value, so -0.25 and 0.25 both give 0.25.
      // A null content view is skipped.
      if (position < 0) {
        NewstreamItemFragment.setViewAlphaInverse(-position, content);
      } else if (position >= 0) {
        NewstreamItemFragment.setViewAlphaInverse(position, content);
      }
    }
  }

  @Nullable protected abstract View removePendingCallbacks();

  protected NewstreamStoryFragment getStoryFragment() {
    // The parent must be a NewstreamStoryFragment or the cast throws.
    return ((NewstreamStoryFragment) getParentFragment());
  }
}
