/*
 * Binds the article fragment layout, a LinearLayout root holding a toolbar and a ViewPager2, to
 * typed final fields. Both inflate overloads end in bind, which looks up each child by id. It
 * builds the binding only when both children are found; otherwise it throws and names the missing
 * id's resource.
 */
package uk.co.quarator.chrysalis.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import uk.co.quarator.chrysalis.article.R;

public final class FragmentChrysalisArticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar chrysalisArticleToolbar;

  @NonNull
  public final ViewPager2 chrysalisArticleViewpager;

  public FragmentChrysalisArticleBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar chrysalisArticleToolbar, @NonNull ViewPager2 chrysalisArticleViewpager) {
    this.rootView = rootView;
    this.chrysalisArticleToolbar = chrysalisArticleToolbar;
    this.chrysalisArticleViewpager = chrysalisArticleViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChrysalisArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChrysalisArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. Attaching
    // happens only on the next line, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_chrysalis_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChrysalisArticleBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id of the last lookup tried. For example, if the toolbar is
    // found but the pager is not, the break leaves id as chrysalis_article_viewpager, and the
    // exception message names that resource.
    missingId: {
      id = R.id.chrysalis_article_toolbar;
      Toolbar chrysalisArticleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chrysalisArticleToolbar == null) {
        break missingId;
      }

      id = R.id.chrysalis_article_viewpager;
      ViewPager2 chrysalisArticleViewpager = ViewBindings.findChildViewById(rootView, id);
      if (chrysalisArticleViewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout because getRoot is typed to return that class.
      return new FragmentChrysalisArticleBinding((LinearLayout) rootView, chrysalisArticleToolbar, chrysalisArticleViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
