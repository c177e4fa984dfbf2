/*
 * Holds typed references to the views of the ws_action_bar layout, whose root is an AppBarLayout
 * with two image views and a material toolbar below it. Both inflate overloads build the view tree
 * and then call bind. bind looks up each child by ID and throws, naming the first one it cannot
 * find. The discoveryHeader field refers to the root view itself rather than to a child.
 */
package uk.co.quarator.chrysalis.index.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import uk.co.quarator.chrysalis.index.common.R;

public final class WsActionBarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final ImageView bbcBlocksStatic;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final AppBarLayout discoveryHeader;

  @NonNull
  public final ImageView discoveryHeaderIcLeft;

  @NonNull
  public final MaterialToolbar mediaToolbar;

  public WsActionBarBinding(@NonNull AppBarLayout rootView, @NonNull ImageView bbcBlocksStatic,
      @NonNull AppBarLayout discoveryHeader, @NonNull ImageView discoveryHeaderIcLeft,
      @NonNull MaterialToolbar mediaToolbar) {
    this.rootView = rootView;
    this.bbcBlocksStatic = bbcBlocksStatic;
    this.discoveryHeader = discoveryHeader;
    this.discoveryHeaderIcLeft = discoveryHeaderIcLeft;
    this.mediaToolbar = mediaToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent only supplies layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.ws_action_bar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsActionBarBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // The labelled block lets any failed lookup jump to the error path with a single break instead
    // of nested ifs.
    missingId: {
      id = R.id.bbc_blocks_static;
      ImageView bbcBlocksStatic = ViewBindings.findChildViewById(rootView, id);
      if (bbcBlocksStatic == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed in is not an AppBarLayout. The null
      // checks do not cover that case.
      AppBarLayout discoveryHeader = (AppBarLayout) rootView;

      id = R.id.discovery_header_ic_left;
      ImageView discoveryHeaderIcLeft = ViewBindings.findChildViewById(rootView, id);
      if (discoveryHeaderIcLeft == null) {
        break missingId;
      }

      id = R.id.media_toolbar;
      MaterialToolbar mediaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaToolbar == null) {
        break missingId;
      }

      return new WsActionBarBinding((AppBarLayout) rootView, bbcBlocksStatic, discoveryHeader,
          discoveryHeaderIcLeft, mediaToolbar);
    }
    // getResourceName turns the numeric ID into its resource name. For example, if the toolbar
    // lookup failed, the message names the media_toolbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
