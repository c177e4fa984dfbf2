/*
 * Gives typed access to each vertical_video_item layout: its ConstraintLayout root, placeholder
 * image, progress bar and media frame. inflate builds the hierarchy and calls bind. bind finds the
 * three children in order and throws NullPointerException naming the first one that is absent. The
 * root is stored only as rootView.
 */
package uk.co.quarator.chrysalis.verticalvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.verticalvideo.R;

public final class VerticalVideoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView vvItemImagePlaceholder;

  @NonNull
  public final ProgressBar vvItemImageProgressbar;

  @NonNull
  public final FrameLayout vvItemMediaContainer;

  public VerticalVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vvItemImagePlaceholder, @NonNull ProgressBar vvItemImageProgressbar,
      @NonNull FrameLayout vvItemMediaContainer) {
    this.rootView = rootView;
    this.vvItemImagePlaceholder = vvItemImagePlaceholder;
    this.vvItemImageProgressbar = vvItemImageProgressbar;
    this.vvItemMediaContainer = vvItemMediaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is returned unattached and no parent supplies layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply. Adding the view is done separately
    // so that bind always receives the item's own root.
    View root = inflater.inflate(R.layout.vertical_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalVideoItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If both the placeholder and the progress bar
      // are missing, the placeholder's id is named.
      id = R.id.vv_item_image_placeholder;
      ImageView vvItemImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vvItemImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.vv_item_image_progressbar;
      ProgressBar vvItemImageProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (vvItemImageProgressbar == null) {
        break missingId;
      }

      id = R.id.vv_item_media_container;
      FrameLayout vvItemMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (vvItemMediaContainer == null) {
        break missingId;
      }

      // The root is cast without being checked. A root that is not a ConstraintLayout throws
      // ClassCastException after all three children have been found.
      return new VerticalVideoItemBinding((ConstraintLayout) rootView, vvItemImagePlaceholder,
          vvItemImageProgressbar, vvItemMediaContainer);
    }
    // id still holds the lookup that broke out of the block. getResourceName turns that number
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
