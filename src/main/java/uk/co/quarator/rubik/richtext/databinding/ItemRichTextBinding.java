/*
 * Binds the item_rich_text layout: its LinearLayout root, the list indicator text view and the
 * RichTextView that holds the rich text. bind() looks up both children and throws
 * NullPointerException naming the first missing field. inflate() creates the layout before binding
 * it.
 */
package uk.co.quarator.rubik.richtext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.rubik.richtext.R;
import uk.co.quarator.rubik.richtext.RichTextView;

public final class ItemRichTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listIndicatorText;

  @NonNull
  public final RichTextView richTextContainer;

  private ItemRichTextBinding(@NonNull LinearLayout rootView, @NonNull TextView listIndicatorText,
      @NonNull RichTextView richTextContainer) {
    this.rootView = rootView;
    this.listIndicatorText = listIndicatorText;
    this.richTextContainer = richTextContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the view is added
    // to parent here, so parent must then be non-null.
    View view = inflater.inflate(R.layout.item_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemRichTextBinding bind(@NonNull View rootView) {
    TextView listIndicatorText = rootView.findViewById(R.id.list_indicator_text);
    if (listIndicatorText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("listIndicatorText"));
    }
    // The view with this ID must be a RichTextView because the result is assigned to that type;
    // any other class fails with ClassCastException.
    RichTextView richTextContainer = rootView.findViewById(R.id.rich_text_container);
    if (richTextContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("richTextContainer"));
    }
    return new ItemRichTextBinding((LinearLayout) rootView, listIndicatorText, richTextContainer);
  }
}
