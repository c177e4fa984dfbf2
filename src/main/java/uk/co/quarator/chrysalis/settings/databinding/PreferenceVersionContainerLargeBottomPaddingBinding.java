/*
 * Binds the preference_version_container_large_bottom_padding layout, whose root is a FrameLayout,
 * to a typed holder. Both inflate overloads inflate the layout and hand the root to bind, which
 * casts it and wraps it. The holder exposes only that root view.
 */
package uk.co.quarator.chrysalis.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.settings.R;

public final class PreferenceVersionContainerLargeBottomPaddingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  public PreferenceVersionContainerLargeBottomPaddingBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PreferenceVersionContainerLargeBottomPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceVersionContainerLargeBottomPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout parameters
    // without attaching the view twice. When attachToParent is true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.preference_version_container_large_bottom_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceVersionContainerLargeBottomPaddingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root view that is not a FrameLayout fails on this cast with ClassCastException.
    return new PreferenceVersionContainerLargeBottomPaddingBinding((FrameLayout) rootView);
  }
}
