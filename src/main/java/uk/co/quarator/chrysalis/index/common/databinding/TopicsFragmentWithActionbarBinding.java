/*
 * Binds the topics_fragment_with_actionbar layout to typed view fields. inflate expands the
 * layout, and bind looks up the content view, error layout, progress bar and swipe-refresh layout
 * by id under the root, failing fast if any of them is absent. The resulting object holds those
 * four views and returns the root ConstraintLayout from getRoot.
 */
package uk.co.quarator.chrysalis.index.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.cubit.view.defaultError.DefaultErrorLayout;
import uk.co.quarator.chrysalis.index.common.R;
import uk.co.quarator.rubik.baseui.ContentView;

public final class TopicsFragmentWithActionbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentView topicsContent;

  @NonNull
  public final DefaultErrorLayout topicsErrorView;

  @NonNull
  public final ProgressBar topicsProgress;

  @NonNull
  public final SwipeRefreshLayout topicsSwipeRefresh;

  public TopicsFragmentWithActionbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentView topicsContent, @NonNull DefaultErrorLayout topicsErrorView,
      @NonNull ProgressBar topicsProgress, @NonNull SwipeRefreshLayout topicsSwipeRefresh) {
    this.rootView = rootView;
    this.topicsContent = topicsContent;
    this.topicsErrorView = topicsErrorView;
    this.topicsProgress = topicsProgress;
    this.topicsSwipeRefresh = topicsSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicsFragmentWithActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicsFragmentWithActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so root is the layout's own root view, which
    // bind needs. With true it would return the parent instead.
    View root = inflater.inflate(R.layout.topics_fragment_with_actionbar, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicsFragmentWithActionbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error
    // path. For example, if topics_progress is absent, the first two lookups succeed and id is
    // R.id.topics_progress when the message is built.
    missingId: {
      id = R.id.topics_content;
      ContentView topicsContent = ViewBindings.findChildViewById(rootView, id);
      if (topicsContent == null) {
        break missingId;
      }

      id = R.id.topics_error_view;
      DefaultErrorLayout topicsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (topicsErrorView == null) {
        break missingId;
      }

      id = R.id.topics_progress;
      ProgressBar topicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (topicsProgress == null) {
        break missingId;
      }

      id = R.id.topicsSwipeRefresh;
      SwipeRefreshLayout topicsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (topicsSwipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new TopicsFragmentWithActionbarBinding((ConstraintLayout) rootView, topicsContent,
          topicsErrorView, topicsProgress, topicsSwipeRefresh);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
