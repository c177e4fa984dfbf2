/*
 * Binds the web browser screen layout: a CoordinatorLayout root holding a MaterialToolbar and a
 * FragmentContainerView. inflate creates the view tree and passes it to bind. bind looks up each
 * required child and returns the binding only when both are found. Otherwise it throws with the
 * name of the first view that is missing.
 */
package uk.co.quarator.chrysalis.webbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import uk.co.quarator.chrysalis.webbrowser.R;

public final class WebviewBrowserBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar webBrowserToolbar;

  @NonNull
  public final FragmentContainerView webViewBrowserNavHost;

  public WebviewBrowserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar webBrowserToolbar,
      @NonNull FragmentContainerView webViewBrowserNavHost) {
    this.rootView = rootView;
    this.webBrowserToolbar = webBrowserToolbar;
    this.webViewBrowserNavHost = webViewBrowserNavHost;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but without attaching, so the root view is what bind receives. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.webview_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order, toolbar first, and the first missing one ends the search. For
    // example, if the toolbar is found but the nav host is not, id holds
    // R.id.web_view_browser_nav_host, and the message names that view.
    missingId: {
      id = R.id.web_browser_toolbar;
      MaterialToolbar webBrowserToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webBrowserToolbar == null) {
        break missingId;
      }

      id = R.id.web_view_browser_nav_host;
      FragmentContainerView webViewBrowserNavHost = ViewBindings.findChildViewById(rootView, id);
      if (webViewBrowserNavHost == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after both children are found; a root of
      // another type throws ClassCastException here.
      return new WebviewBrowserBinding((CoordinatorLayout) rootView, webBrowserToolbar, webViewBrowserNavHost);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
