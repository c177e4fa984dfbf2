/*
 * Binds the preference_version_container_small_bottom_padding layout to a holder for its
 * FrameLayout root. The one-argument inflate delegates with no parent. The three-argument inflate
 * inflates the layout, attaches it on request and passes the root to bind, which checks it for
 * null and wraps it.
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

public final class PreferenceVersionContainerSmallBottomPaddingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  public PreferenceVersionContainerSmallBottomPaddingBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PreferenceVersionContainerSmallBottomPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceVersionContainerSmallBottomPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout parameters and never attached
    // here. It is attached by the addView call below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.preference_version_container_small_bottom_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceVersionContainerSmallBottomPaddingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the given root is not a FrameLayout, so bind only
    // accepts views inflated from this layout's root.
    return new PreferenceVersionContainerSmallBottomPaddingBinding((FrameLayout) rootView);
  }
}
