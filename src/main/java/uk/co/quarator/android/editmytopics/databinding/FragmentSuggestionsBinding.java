/*
 * Binds the edit-my-topics suggested topics tab's layout: a FrameLayout root holding the list. bind reports a
 * missing child by its ID's resource name in a NullPointerException; inflate routes through bind.
 */
package uk.co.quarator.android.editmytopics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.android.editmytopics.R;

/**
 * Caches the tab's root and its list once bind has checked that the list is present.
 */
public final class FragmentSuggestionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  /**
   * Reached only through bind, so neither field is ever null.
   */
  private FragmentSuggestionsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView suggestionsRecyclerView) {
    this.rootView = rootView;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters from a parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, since an attaching inflate would hand back the
    // parent, and bind would then get the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_suggestions, parent, false);
    if (attachToParent) {
      // Attaching requires the caller to pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionsBinding bind(@NonNull View rootView) {
    int id = R.id.suggestions_recycler_view;
    // The search covers the views below the root but not the root itself, so the ID must be on a
    // child.
    RecyclerView suggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (suggestionsRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting assumes fragment_suggestions has a FrameLayout root; a different root type throws
    // here.
    return new FragmentSuggestionsBinding((FrameLayout) rootView, suggestionsRecyclerView);
  }
}
