/*
 * Holds typed references to the views of the fragment_mynews layout, whose root is a
 * ConstraintLayout. inflate() builds the layout and hands its root to bind(), which looks up each
 * required child by ID and throws if one is absent. A returned binding therefore has every field
 * set. getRoot() returns the root view, which callers use as the fragment's content. The root is
 * exposed twice, as rootView and as mynewsRoot.
 */
package uk.co.quarator.chrysalis.mynews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import uk.co.quarator.cubit.view.defaultError.DefaultErrorLayout;
import uk.co.quarator.chrysalis.mynews.R;
import uk.co.quarator.rubik.baseui.ContentView;

public final class FragmentMynewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dividerMytopicOwnTab;

  @NonNull
  public final Guideline headerGuideline;

  @NonNull
  public final MaterialToolbar myNewsToolbar;

  @NonNull
  public final ContentView mynewsContent;

  @NonNull
  public final DefaultErrorLayout mynewsErrorView;

  @NonNull
  public final ProgressBar mynewsProgress;

  /**
   * Same object as rootView: bind() gets it by casting the root, not by searching the children.
   */
  @NonNull
  public final ConstraintLayout mynewsRoot;

  @NonNull
  public final SwipeRefreshLayout mynewsSwiperefresh;

  @NonNull
  public final RadioGroup rgMytopicOwnTab;

  public FragmentMynewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dividerMytopicOwnTab, @NonNull Guideline headerGuideline,
      @NonNull MaterialToolbar myNewsToolbar, @NonNull ContentView mynewsContent,
      @NonNull DefaultErrorLayout mynewsErrorView, @NonNull ProgressBar mynewsProgress,
      @NonNull ConstraintLayout mynewsRoot, @NonNull SwipeRefreshLayout mynewsSwiperefresh,
      @NonNull RadioGroup rgMytopicOwnTab) {
    this.rootView = rootView;
    this.dividerMytopicOwnTab = dividerMytopicOwnTab;
    this.headerGuideline = headerGuideline;
    this.myNewsToolbar = myNewsToolbar;
    this.mynewsContent = mynewsContent;
    this.mynewsErrorView = mynewsErrorView;
    this.mynewsProgress = mynewsProgress;
    this.mynewsRoot = mynewsRoot;
    this.mynewsSwiperefresh = mynewsSwiperefresh;
    this.rgMytopicOwnTab = rgMytopicOwnTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMynewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMynewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards. Passing attachToParent as true
    // therefore requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mynews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMynewsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that was not found.
    // For example, if mynews_progress is absent, the exception text carries that resource's name.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the return.
    missingId: {
      id = R.id.divider_mytopic_own_tab;
      ImageView dividerMytopicOwnTab = ViewBindings.findChildViewById(rootView, id);
      if (dividerMytopicOwnTab == null) {
        break missingId;
      }

      id = R.id.header_guideline;
      Guideline headerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headerGuideline == null) {
        break missingId;
      }

      id = R.id.my_news_toolbar;
      MaterialToolbar myNewsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myNewsToolbar == null) {
        break missingId;
      }

      id = R.id.mynews_content;
      ContentView mynewsContent = ViewBindings.findChildViewById(rootView, id);
      if (mynewsContent == null) {
        break missingId;
      }

      id = R.id.mynews_error_view;
      DefaultErrorLayout mynewsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mynewsErrorView == null) {
        break missingId;
      }

      id = R.id.mynews_progress;
      ProgressBar mynewsProgress = ViewBindings.findChildViewById(rootView, id);
      if (mynewsProgress == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view exception.
      ConstraintLayout mynewsRoot = (ConstraintLayout) rootView;

      id = R.id.mynews_swiperefresh;
      SwipeRefreshLayout mynewsSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (mynewsSwiperefresh == null) {
        break missingId;
      }

      id = R.id.rg_mytopic_own_tab;
      RadioGroup rgMytopicOwnTab = ViewBindings.findChildViewById(rootView, id);
      if (rgMytopicOwnTab == null) {
        break missingId;
      }

      // Reached only when all eight child lookups have succeeded.
      return new FragmentMynewsBinding((ConstraintLayout) rootView, dividerMytopicOwnTab,
          headerGuideline, myNewsToolbar, mynewsContent, mynewsErrorView, mynewsProgress,
          mynewsRoot, mynewsSwiperefresh, rgMytopicOwnTab);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
