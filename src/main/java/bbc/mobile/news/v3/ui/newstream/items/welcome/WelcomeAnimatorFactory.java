/*
 * Builds the welcome screen's closing animation from three property animators: a circle layout, a
 * dash image and a content mask. They are combined into one AnimatorSet that starts them together,
 * and their own start delays stagger them. The circle progress runs 1 to 0 over 0–200 ms, the dash
 * progress 0 to 1 over 200–500 ms, and the mask's right edge grows from 0 to the mask's width over
 * 500–700 ms.
 */
package bbc.mobile.news.v3.ui.newstream.items.welcome;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import bbc.mobile.news.v3.ui.anim.LayerEnablingAnimatorListener;
import bbc.mobile.news.v3.ui.graphics.DashDrawable;
import bbc.mobile.news.v3.ui.view.CircleWrapLayout;
import bbc.mobile.news.v3.ui.view.MaskLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class WelcomeAnimatorFactory
{

	/**
	 * The caller gets one set; its own start delay, if any, shifts all three children equally.
	 */
	static AnimatorSet createAnimatorSet(CircleWrapLayout circleWrapLayout, ImageView dashView, MaskLayout contentMaskLayout)
	{
		List<Animator> animators = new ArrayList<>();
		animators.add(createLayoutAnimator(circleWrapLayout));
		animators.add(createDashAnimator(dashView));
		animators.add(createMaskAnimator(contentMaskLayout));

		// Subtracting delays gives ascending order, for example 0 - 200 is negative, so the circle
		// animator comes before the dash one, which comes before the mask (500).
		Collections.sort(animators, (lhs, rhs) -> (int) (lhs.getStartDelay() - rhs.getStartDelay()));

		AnimatorSet set = new AnimatorSet();
		set.playTogether(animators);

		return set;
	}

	private static Animator createLayoutAnimator(CircleWrapLayout circleWrapLayout)
	{
		// AccelerateInterpolator makes the fall from 1 to 0 start slowly and end quickly.
		ObjectAnimator animator = ObjectAnimator.ofFloat(circleWrapLayout, CircleWrapLayout.PROGRESS_PROPERTY, 1, 0);
		animator.setInterpolator(new AccelerateInterpolator());
		animator.setDuration(200);
		animator.addListener(new LayerEnablingAnimatorListener(circleWrapLayout, true));

		return animator;
	}

	private static Animator createDashAnimator(ImageView dashView)
	{
		// A new drawable replaces the view's current image, so every built set starts the dash
		// from progress 0.
		DashDrawable dashDrawable = new DashDrawable();
		dashDrawable.setDirection(3);
		dashView.setImageDrawable(dashDrawable);

		ObjectAnimator animator = ObjectAnimator.ofFloat(dashDrawable, DashDrawable.PROGRESS, 0, 1);
		animator.setStartDelay(200);
		animator.setDuration(300);
		animator.addListener(new LayerEnablingAnimatorListener(dashView, true));

		return animator;
	}

	private static Animator createMaskAnimator(MaskLayout contentMaskLayout)
	{
		// The end value is read from getWidth() now, so the mask must already be laid out; a width
		// of 0 would animate from 0 to 0.
		ObjectAnimator animator = ObjectAnimator.ofInt(contentMaskLayout, MaskLayout.MASK_RIGHT_PROPERTY, 0, contentMaskLayout.getWidth());
		animator.setDuration(200);
		animator.setStartDelay(500);

		return animator;
	}
}
