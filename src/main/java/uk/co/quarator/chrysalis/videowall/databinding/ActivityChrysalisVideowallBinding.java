/*
 * Wraps the videowall activity layout, whose root is a FragmentContainerView, so code can inflate
 * it or bind an existing view and reach the container without any lookup.
 */
package uk.co.quarator.chrysalis.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.videowall.R;

public final class ActivityChrysalisVideowallBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView videoWallContainer;

  public ActivityChrysalisVideowallBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView videoWallContainer) {
    this.rootView = rootView;
    this.videoWallContainer = videoWallContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChrysalisVideowallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChrysalisVideowallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView attaches it afterwards when asked. This
    // keeps one path for both cases, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chrysalis_videowall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChrysalisVideowallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so rootView and videoWallContainer are the same object. A
    // root of any other type fails here with ClassCastException.
    return new ActivityChrysalisVideowallBinding((FragmentContainerView) rootView, (FragmentContainerView) rootView);
  }
}
