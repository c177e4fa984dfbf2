/*
 * Holds typed references to the views of the square promo card layout, so callers avoid repeated
 * lookups. inflate adds the layout into a given parent and then binds from that parent, while bind
 * alone works on a view tree that already contains the layout. bind finds each required view by id
 * and wraps the breaking badge and live pulse badge includes in their own binding objects. It
 * throws with the resource name of the first view it cannot find, so a binding is built only once
 * all seventeen child views are present.
 */
package uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R;

public final class SquarePromoCardBinding implements ViewBinding {
  /**
   * Root of the bound tree; after inflate this is the parent that was passed in, not a separate
   * card view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier badgeBarrier;

  @NonNull
  public final Guideline bottomGuide;

  /**
   * Included layouts are exposed as their own binding objects, so their inner views are reached
   * through this field.
   */
  @NonNull
  public final BreakingBadgeIncludeBinding breakingBadge;

  @NonNull
  public final Guideline gradientGuideLine;

  @NonNull
  public final LivePulseBadgeIncludeBinding livePulseBadge;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View mediaBadgeContainer;

  @NonNull
  public final Group mediaBadgeGroup;

  @NonNull
  public final ImageView mediaBadgeIcon;

  @NonNull
  public final MaterialTextView mediaBadgeText;

  @NonNull
  public final Space mediaSpace;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView squarePromoCardFlip;

  @NonNull
  public final ImageView squarePromoCardImage;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final MaterialTextView timeStamp;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ConstraintLayout topStoriesItemCard;

  public SquarePromoCardBinding(@NonNull View rootView, @NonNull Barrier badgeBarrier,
      @NonNull Guideline bottomGuide, @NonNull BreakingBadgeIncludeBinding breakingBadge,
      @NonNull Guideline gradientGuideLine, @NonNull LivePulseBadgeIncludeBinding livePulseBadge,
      @NonNull View mediaBadgeContainer, @NonNull Group mediaBadgeGroup,
      @NonNull ImageView mediaBadgeIcon, @NonNull MaterialTextView mediaBadgeText,
      @NonNull Space mediaSpace, @NonNull Space space, @NonNull ImageView squarePromoCardFlip,
      @NonNull ImageView squarePromoCardImage, @NonNull Guideline startGuide,
      @NonNull MaterialTextView timeStamp, @NonNull MaterialTextView title,
      @NonNull ConstraintLayout topStoriesItemCard) {
    this.rootView = rootView;
    this.badgeBarrier = badgeBarrier;
    this.bottomGuide = bottomGuide;
    this.breakingBadge = breakingBadge;
    this.gradientGuideLine = gradientGuideLine;
    this.livePulseBadge = livePulseBadge;
    this.mediaBadgeContainer = mediaBadgeContainer;
    this.mediaBadgeGroup = mediaBadgeGroup;
    this.mediaBadgeIcon = mediaBadgeIcon;
    this.mediaBadgeText = mediaBadgeText;
    this.mediaSpace = mediaSpace;
    this.space = space;
    this.squarePromoCardFlip = squarePromoCardFlip;
    this.squarePromoCardImage = squarePromoCardImage;
    this.startGuide = startGuide;
    this.timeStamp = timeStamp;
    this.title = title;
    this.topStoriesItemCard = topStoriesItemCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SquarePromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the two-argument inflate attaches the new views
    // to parent, which is why binding then starts from parent.
    inflater.inflate(R.layout.square_promo_card, parent);
    return bind(parent);
  }

  @NonNull
  public static SquarePromoCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing resource,
    // skipping the constructor; the success path returns from inside the block. Lookups run in the
    // listed order, so only the first missing view is reported.
    missingId: {
      id = R.id.badgeBarrier;
      Barrier badgeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (badgeBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_guide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.breaking_badge;
      View breakingBadge = ViewBindings.findChildViewById(rootView, id);
      if (breakingBadge == null) {
        break missingId;
      }
      // The include is bound only after its root view was found; its own inner views are resolved
      // by its nested bind.
      BreakingBadgeIncludeBinding binding_breakingBadge = BreakingBadgeIncludeBinding.bind(breakingBadge);

      id = R.id.gradientGuideLine;
      Guideline gradientGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (gradientGuideLine == null) {
        break missingId;
      }

      id = R.id.live_pulse_badge;
      View livePulseBadge = ViewBindings.findChildViewById(rootView, id);
      if (livePulseBadge == null) {
        break missingId;
      }
      LivePulseBadgeIncludeBinding binding_livePulseBadge = LivePulseBadgeIncludeBinding.bind(livePulseBadge);

      id = R.id.media_badge_container;
      View mediaBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaBadgeContainer == null) {
        break missingId;
      }

      id = R.id.media_badge_group;
      Group mediaBadgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (mediaBadgeGroup == null) {
        break missingId;
      }

      id = R.id.media_badge_icon;
      ImageView mediaBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaBadgeIcon == null) {
        break missingId;
      }

      id = R.id.media_badge_text;
      MaterialTextView mediaBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (mediaBadgeText == null) {
        break missingId;
      }

      id = R.id.media_space;
      Space mediaSpace = ViewBindings.findChildViewById(rootView, id);
      if (mediaSpace == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.squarePromoCardFlip;
      ImageView squarePromoCardFlip = ViewBindings.findChildViewById(rootView, id);
      if (squarePromoCardFlip == null) {
        break missingId;
      }

      id = R.id.squarePromoCardImage;
      ImageView squarePromoCardImage = ViewBindings.findChildViewById(rootView, id);
      if (squarePromoCardImage == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.timeStamp;
      MaterialTextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_stories_item_card;
      ConstraintLayout topStoriesItemCard = ViewBindings.findChildViewById(rootView, id);
      if (topStoriesItemCard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the include roots are passed as their nested
      // bindings, not as raw views.
      return new SquarePromoCardBinding(rootView, badgeBarrier, bottomGuide, binding_breakingBadge,
          gradientGuideLine, binding_livePulseBadge, mediaBadgeContainer, mediaBadgeGroup,
          mediaBadgeIcon, mediaBadgeText, mediaSpace, space, squarePromoCardFlip,
          squarePromoCardImage, startGuide, timeStamp, title, topStoriesItemCard);
    }
    // getResourceName returns the package, type and entry name, so a missing media_space view
    // yields a message ending in id/media_space. It throws its own exception if the id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
