/*
 * Binds the view_byline layout. bind() finds the image, name and function views under the given
 * root and keeps them together with the root, which must be a LinearLayout. inflate() creates the
 * layout and then binds it, so a binding exists only when all three views were found.
 */
package uk.co.quarator.rubik.postheading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.rubik.postheading.R;

public final class ViewBylineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bylineImage;

  @NonNull
  public final TextView bylineName;

  @NonNull
  public final TextView bylineFunction;

  private ViewBylineBinding(@NonNull LinearLayout rootView, @NonNull ImageView bylineImage,
      @NonNull TextView bylineName, @NonNull TextView bylineFunction) {
    this.rootView = rootView;
    this.bylineImage = bylineImage;
    this.bylineName = bylineName;
    this.bylineFunction = bylineFunction;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only lends layout params; the view is
    // added below when asked.
    View view = inflater.inflate(R.layout.view_byline, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewBylineBinding bind(@NonNull View rootView) {
    // findViewById searches the root and all its descendants, so the first view with a matching ID
    // anywhere below the root is taken.
    ImageView bylineImage = rootView.findViewById(R.id.byline_image);
    if (bylineImage == null) {
      // The message names the binding field, not the resource ID.
      throw new NullPointerException("Missing required view with ID: ".concat("bylineImage"));
    }
    TextView bylineName = rootView.findViewById(R.id.byline_name);
    if (bylineName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("bylineName"));
    }
    TextView bylineFunction = rootView.findViewById(R.id.byline_function);
    if (bylineFunction == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("bylineFunction"));
    }
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ViewBylineBinding((LinearLayout) rootView, bylineImage, bylineName, bylineFunction);
  }
}
