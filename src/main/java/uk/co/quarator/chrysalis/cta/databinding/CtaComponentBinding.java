/*
 * Binds the call-to-action card's merge layout (cta_component): its title and subtitle texts and
 * its two buttons, inflated into the given parent, which is the binding's root.
 */
package uk.co.quarator.chrysalis.cta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.quarator.chrysalis.cta.R;

/**
 * Every field is set once, by bind. bind only constructs the binding after all four views are
 * found, so no field is null afterwards.
 */
public final class CtaComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView feedbackSubtitle;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  private CtaComponentBinding(@NonNull View rootView, @NonNull TextView feedbackSubtitle,
      @NonNull TextView feedbackTitle, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton) {
    this.rootView = rootView;
    this.feedbackSubtitle = feedbackSubtitle;
    this.feedbackTitle = feedbackTitle;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A merge layout has no root of its own: the views are inflated into parent, which must not be
   * null.
   */
  @NonNull
  public static CtaComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here, before
    // inflate is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged views to parent, so they become its direct
    // children.
    inflater.inflate(R.layout.cta_component, parent);
    // Binding the parent works because the merge layout's views now sit directly under it; the
    // parent also becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static CtaComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this labeled block leaves id naming
    // the first view not found. The order is subtitle, title, first button, then second button,
    // and that order decides which view is reported.
    missingId: {
      id = R.id.feedback_subtitle;
      TextView feedbackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubtitle == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      return new CtaComponentBinding(rootView, feedbackSubtitle, feedbackTitle, firstButton,
          secondButton);
    }
    // This is reached only on a break; the id's resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
