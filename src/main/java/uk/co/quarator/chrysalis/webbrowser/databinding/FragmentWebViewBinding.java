/*
 * Binds the web-view fragment layout. The layout's root is itself the SwipeRefreshLayout, so
 * rootView and webRefresh refer to the same object. Its one required child is a
 * NestedScrollWebView. inflate builds the view tree and then passes it to bind, which fails with
 * an exception naming the missing view ID.
 */
package uk.co.quarator.chrysalis.webbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.webbrowser.R;
import uk.co.quarator.nswapps.webview.NestedScrollWebView;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout webRefresh;

  @NonNull
  public final NestedScrollWebView webView;

  public FragmentWebViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout webRefresh, @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.webRefresh = webRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attachment is
    // done separately, so the returned root is the inflated view, not the parent. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // The root view must be a SwipeRefreshLayout, or this cast throws ClassCastException before
    // any child lookup.
    SwipeRefreshLayout webRefresh = (SwipeRefreshLayout) rootView;

    int id;
    // A break out of this block skips the return and falls through to the throw. The id variable
    // still holds the ID that was being looked up.
    missingId: {
      id = R.id.web_view;
      NestedScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((SwipeRefreshLayout) rootView, webRefresh, webView);
    }
    // Turns the numeric ID into its resource name, so the exception names the layout entry that
    // lacks its view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
