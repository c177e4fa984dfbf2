/*
 * Wraps the item_section_header layout, a FrameLayout root holding one TextView, so callers reach
 * the section-name view without repeated lookups. inflate() builds the view tree and hands it to
 * bind(), which finds and checks the child view.
 */
package uk.co.quarator.rubik.plugin.cell.sectionheader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.rubik.plugin.cell.sectionheader.R;

public final class ItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sectionName;

  private ItemSectionHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.sectionName = sectionName;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this return the layout root rather than the parent. A true
    // attachToParent therefore needs a non-null parent for the addView below.
    View view = inflater.inflate(R.layout.item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemSectionHeaderBinding bind(@NonNull View rootView) {
    TextView sectionName = rootView.findViewById(R.id.section_name);
    if (sectionName == null) {
      // Fails at once when the layout has no section_name view, and the message names the missing
      // field.
      throw new NullPointerException("Missing required view with ID: ".concat("sectionName"));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemSectionHeaderBinding((FrameLayout) rootView, sectionName);
  }
}
