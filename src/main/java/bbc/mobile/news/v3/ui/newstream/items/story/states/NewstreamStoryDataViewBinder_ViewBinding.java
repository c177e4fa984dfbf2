/*
 * Binds the four view fields of NewstreamStoryDataViewBinder to views under a root, by id, and
 * clears them again. Each lookup is optional, so an id the layout lacks leaves its field null
 * instead of failing. unbind sets all four fields back to null.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewstreamStoryDataViewBinder_ViewBinding implements Unbinder {
  private NewstreamStoryDataViewBinder target;

  @UiThread
  public NewstreamStoryDataViewBinder_ViewBinding(NewstreamStoryDataViewBinder target, View source) {
    this.target = target;

    target.mTitle = Utils.findOptionalViewAsType(source, R.id.newstream_title, "field 'mTitle'", TextView.class);
    target.mSummary = Utils.findOptionalViewAsType(source, R.id.newstream_summary, "field 'mSummary'", TextView.class);
    target.mProgressBar = Utils.findOptionalViewAsType(source, R.id.newstream_progress, "field 'mProgressBar'", NewstreamProgressBar.class);
    target.mDurationView = Utils.findOptionalViewAsType(source, R.id.newstream_duration, "field 'mDurationView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NewstreamStoryDataViewBinder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSummary = null;
    target.mProgressBar = null;
    target.mDurationView = null;
  }
}
