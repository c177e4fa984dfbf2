/*
 * Builds ObjectAnimators for story screens but does not start them: alpha fades at two speeds, a
 * fade of the top furniture toward a visibility value, a run of the toolbar back icon's
 * chevron-cross progress, and a scale pulse. Each method sets the animator's target, values,
 * duration and interpolator. The quick fade and the pulse also change the view at once, by setting
 * its start alpha or its pivot, before they return.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.Toolbar;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.anim.InterpolatorConstants;
import bbc.mobile.news.v3.ui.anim.LayerEnablingAnimatorListener;
import bbc.mobile.news.v3.ui.graphics.ChevronCrossDrawable;

public class StoryAnimationFactory {

  /**
   * With show true the alpha runs from 0 up to 1, and with show false from 1 down to 0, over 150
   * ms. The start value is set on the view first so nothing flashes before the first frame.
   */
  public static ObjectAnimator createFadeAnimator(View view, boolean show) {
    float start = show ? 0 : 1;
    view.setAlpha(start);
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, start, show ? 1 : 0);
    animator.setDuration(150);
    animator.addListener(new LayerEnablingAnimatorListener(view));
    animator.setInterpolator(InterpolatorConstants.LINEAR_INTERPOLATOR);
    return animator;
  }

  /**
   * Like createFadeAnimator, but over 300 ms and without setting the start alpha on the view first:
   * show true goes from 0 to 1, show false from 1 to 0.
   */
  public static Animator createSlowFadeAnimator(View view, final boolean show) {
    float show1 = !show ? 1f : 0;
    float show0 = !show ? 0f : 1f;
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, show1, show0);
    animator.setDuration(300);
    animator.addListener(new LayerEnablingAnimatorListener(view));
    animator.setInterpolator(InterpolatorConstants.LINEAR_INTERPOLATOR);
    return animator;
  }

  /**
   * Starts from the view's current alpha, so a fade that was cut short resumes without a jump.
   * Visibility 0 ends at alpha 1 and any other value ends at 0. For example, alpha 0.4 with
   * visibility 0 runs from 0.4 to 1 in 150 ms.
   */
  public static ObjectAnimator createTopFurnitureFadeAnimator(View view,
      @TopFurnitureState.TopFurnitureVisibility int visibility) {
    float alpha = view.getAlpha();
    float endValue = visibility == 0 ? 1 : 0;
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, alpha, endValue);
    animator.setDuration(150);
    animator.setInterpolator(InterpolatorConstants.LINEAR_INTERPOLATOR);
    return animator;
  }

  /**
   * The back menu item's icon must be a ChevronCrossDrawable or the cast fails. Progress runs from
   * its current value to 0 whatever show is. Show only picks 300 ms or 0 ms, and with 0 ms the
   * progress reaches 0 as soon as the animator runs.
   */
  public static ObjectAnimator createChevronCrossAnimator(Toolbar toolbar, boolean show) {
    final ChevronCrossDrawable drawable =
        (ChevronCrossDrawable) toolbar.getMenu().findItem(R.id.action_toolbar_back).getIcon();
    float start = drawable.getProgress();
    ObjectAnimator animator;
    animator = ObjectAnimator.ofFloat(drawable, ChevronCrossDrawable.PROGRESS, start, 0);
    animator.setDuration(show ? 300L : 0L);
    animator.setInterpolator(InterpolatorConstants.DECELERATE_INTERPOLATOR);
    return animator;
  }

  /**
   * The pivot is set on the view right away, not when the animator starts, and both axes scale
   * together from start to end. TeaserFragment passes 1.0 to 1.14 over 8000 ms, pivoting on the
   * image centre.
   */
  public static ObjectAnimator createPulseScaleAnimator(View view, int pivotX, int pivotY,
      float start, float end,
      long duration) {
    view.setPivotX(pivotX);
    view.setPivotY(pivotY);

    PropertyValuesHolder scaleXProperty = PropertyValuesHolder.ofFloat(View.SCALE_X, start, end);
    PropertyValuesHolder scaleYProperty = PropertyValuesHolder.ofFloat(View.SCALE_Y, start, end);
    ObjectAnimator animatorZoomIn =
        ObjectAnimator.ofPropertyValuesHolder(view, scaleXProperty, scaleYProperty);
    animatorZoomIn.setInterpolator(new AccelerateDecelerateInterpolator());
    animatorZoomIn.setDuration(duration);
    animatorZoomIn.addListener(new LayerEnablingAnimatorListener(view, true));
    return animatorZoomIn;
  }
}
