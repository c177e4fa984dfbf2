/*
 * Fills a story item's optional title, summary, progress and duration views from a NewstreamItem
 * and an ItemState. The constructor binds the views through ButterKnife, so any view the layout
 * lacks stays null. Each bind method then skips its work when its view or its input is null. bind
 * runs them all in title, summary, progress, duration order.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamProgressBar;
import bbc.mobile.news.v3.util.BaseNewsDateUtils;

import butterknife.ButterKnife;

public class NewstreamStoryDataViewBinder {
  @Nullable TextView mSummary;
  @Nullable NewstreamProgressBar mProgressBar;
  @Nullable TextView mTitle;
  @Nullable TextView mDurationView;

  public NewstreamStoryDataViewBinder(@NonNull View rootView) {
    ButterKnife.bind(this, rootView);
  }

  public void bind(@Nullable NewstreamItem item,
      @Nullable ItemState progressPageData) {
    bindTitle(item);
    bindSummary(item);
    bindProgress(progressPageData);
    bindDuration(item);
  }

  public void bindSummary(@Nullable NewstreamItem item) {
    if (mSummary != null && item != null) {
      String summary = item.getSummary();
      mSummary.setText(summary);
    }
  }

  public void bindTitle(@Nullable NewstreamItem item) {

    if (mTitle != null && item != null) {
      String videoTitle = item.getTitle();
      mTitle.setText(videoTitle);
    }
  }

  public void bindProgress(@Nullable ItemState progressPageData) {
    if (mProgressBar != null && progressPageData != null) {
      // The progress bar shows the state's title as its text.
      mProgressBar.setText(progressPageData.getTitle());
    }
  }

  public void bindDuration(@Nullable NewstreamItem item) {
    // Only the item is checked here. The duration is still formatted when the layout has no
    // duration view, and setDurationText then ignores it.
    if (item != null) {
      // The duration is in seconds and scaled to milliseconds, for example 90 becomes 90000.
      String duration = BaseNewsDateUtils.formatClockPadded(1000L * item.getDuration(), false);
      setDurationText(duration);
    }
  }

  /**
   * Also public, so callers can put their own text in the duration view. The text is ignored when
   * that view is absent.
   */
  public void setDurationText(String duration) {
    if (mDurationView != null) {
      mDurationView.setText(duration);
    }
  }
}
