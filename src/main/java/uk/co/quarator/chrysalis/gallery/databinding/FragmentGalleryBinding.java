/*
 * Holds typed references to the gallery screen's views. inflate loads the layout and passes its
 * root to bind. bind checks for the compose container and then the bottom sheet, and throws naming
 * the first ID it cannot find. Otherwise it wraps both views with the root, which must be a
 * CoordinatorLayout. rootView and galleryRoot hold the same object.
 */
package uk.co.quarator.chrysalis.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.gallery.R;

/**
 * If a @NonNull view is missing from the inflated view
 * then the bind(...) method throws a runtime exception.
 */
public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView composeScreenContainer;

  @NonNull
  public final ConstraintLayout galleryBottomSheet;

  @NonNull
  public final CoordinatorLayout galleryRoot;

  public FragmentGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView composeScreenContainer,
      @NonNull ConstraintLayout galleryBottomSheet, @NonNull CoordinatorLayout galleryRoot) {
    this.rootView = rootView;
    this.composeScreenContainer = composeScreenContainer;
    this.galleryBottomSheet = galleryBottomSheet;
    this.galleryRoot = galleryRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives a root with no container layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than the parent. The
    // root is added afterwards only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Tracks the ID last looked up, so a break reports that exact view; for example, it reports
    // gallery_bottom_sheet when only the sheet is absent.
    int id;
    missingId: {
      id = R.id.compose_screen_container;
      ComposeView composeScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeScreenContainer == null) {
        break missingId;
      }

      id = R.id.gallery_bottom_sheet;
      ConstraintLayout galleryBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (galleryBottomSheet == null) {
        break missingId;
      }

      // Casting the root rather than looking it up means a root that is not a CoordinatorLayout
      // fails with a ClassCastException, not the missing-ID exception.
      CoordinatorLayout galleryRoot = (CoordinatorLayout) rootView;

      return new FragmentGalleryBinding((CoordinatorLayout) rootView, composeScreenContainer,
          galleryBottomSheet, galleryRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
