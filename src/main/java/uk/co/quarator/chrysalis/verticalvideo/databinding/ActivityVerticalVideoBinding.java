/*
 * Gives typed access to the activity_vertical_video layout, whose root view is itself a
 * FragmentContainerView. Both inflate variants inflate the layout without attaching it, add it to
 * the parent when asked, and then pass it to bind. bind casts the root and stores it twice, so
 * rootView and verticalVideoContainer are the same view.
 */
package uk.co.quarator.chrysalis.verticalvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.verticalvideo.R;

public final class ActivityVerticalVideoBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView verticalVideoContainer;

  public ActivityVerticalVideoBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView verticalVideoContainer) {
    this.rootView = rootView;
    this.verticalVideoContainer = verticalVideoContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached and no parent supplies layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent's layout
    // parameters apply. It also still returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerticalVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the container is the root. A root of any other type fails here
    // with ClassCastException.
    FragmentContainerView verticalVideoContainer = (FragmentContainerView) rootView;

    return new ActivityVerticalVideoBinding((FragmentContainerView) rootView, verticalVideoContainer
        );
  }
}
