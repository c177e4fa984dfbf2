/*
 * Binds the views of the fragment_web_or_native layout to typed fields, so callers reach the nav
 * host, progress bar, root frame and Compose error container without repeated lookups. Callers
 * either inflate through one of the inflate overloads or pass an already inflated view to bind.
 * Both paths end in bind, which finds each required child by id and builds the binding. A missing
 * child stops construction with an exception that names the absent resource.
 */
package uk.co.quarator.chrysalis.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.article.R;

public final class FragmentWebOrNativeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView articleNavHost;

  @NonNull
  public final ProgressBar articleProgress;

  @NonNull
  public final FrameLayout articleRoot;

  @NonNull
  public final ComposeView composeErrorContainer;

  public FragmentWebOrNativeBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView articleNavHost, @NonNull ProgressBar articleProgress,
      @NonNull FrameLayout articleRoot, @NonNull ComposeView composeErrorContainer) {
    this.rootView = rootView;
    this.articleNavHost = articleNavHost;
    this.articleProgress = articleProgress;
    this.articleRoot = articleRoot;
    this.composeErrorContainer = composeErrorContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebOrNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebOrNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards, so the returned
    // root is the inflated layout rather than the parent. Passing attachToParent true requires a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_web_or_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebOrNativeBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out with id still holding the missing
    // view's id, so the code after the block can report exactly which view was absent; a
    // successful bind returns from inside the block.
    missingId: {
      id = R.id.article_nav_host;
      FragmentContainerView articleNavHost = ViewBindings.findChildViewById(rootView, id);
      if (articleNavHost == null) {
        break missingId;
      }

      id = R.id.article_progress;
      ProgressBar articleProgress = ViewBindings.findChildViewById(rootView, id);
      if (articleProgress == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; any other root type throws ClassCastException here
      // instead of the missing-id exception.
      FrameLayout articleRoot = (FrameLayout) rootView;

      id = R.id.compose_error_container;
      ComposeView composeErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeErrorContainer == null) {
        break missingId;
      }

      return new FragmentWebOrNativeBinding((FrameLayout) rootView, articleNavHost, articleProgress,
          articleRoot, composeErrorContainer);
    }
    // getResourceName turns the int id into its full resource name of the form package:id/entry,
    // so the message names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
