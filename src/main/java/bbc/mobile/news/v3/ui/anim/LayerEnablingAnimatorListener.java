/*
 * Puts a view on a hardware layer while an animation runs, then gives the view back its earlier
 * layer type when the animation ends. On start, it records the view's current layer type and
 * switches to the hardware layer. It does this when forced, or when the view has no layer, has
 * overlapping rendering and is being animated by an ObjectAnimator on the alpha property. On end,
 * it restores the recorded type only if one was recorded.
 */
package bbc.mobile.news.v3.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.view.ViewCompat;

public class LayerEnablingAnimatorListener extends AnimatorListenerAdapter {

    private View view;

    /**
     * -1 means no layer type was recorded, so onAnimationEnd leaves the view untouched.
     */
    private int savedLayerType = -1;
    private boolean forceLayer;

    public LayerEnablingAnimatorListener(View view) {
        setTargetView(view, false);
    }

    public LayerEnablingAnimatorListener(View view, boolean forceLayer) {
        setTargetView(view, forceLayer);
    }

    private void setTargetView(View view, boolean force) {
        // The view is checked once here, so the callbacks can use it without further null checks.
        if (view == null) {
            throw new NullPointerException("Target view cannot be null");
        } else {
            this.view = view;
            this.forceLayer = force;
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    @SuppressWarnings("ResourceType")
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);

        if (shouldEnableLayer(view, animation) || forceLayer) {
            savedLayerType = view.getLayerType();
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    @SuppressWarnings("ResourceType")
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        if (savedLayerType != -1) {
            view.setLayerType(savedLayerType, null);
        }
    }

    private static boolean shouldEnableLayer(View v, Animator animator) {
        // All three must hold. For example, a view already on a software layer returns false even
        // for an alpha fade.
        return v.getLayerType() == View.LAYER_TYPE_NONE
                && ViewCompat.hasOverlappingRendering(v)
                && isAlphaAnimation(animator);
    }

    private static boolean isAlphaAnimation(Animator animator) {
        // Any other animator, such as a plain ValueAnimator or an AnimatorSet, never counts as an
        // alpha animation.
        if (animator instanceof ObjectAnimator) {
            String propertyName = ((ObjectAnimator) animator).getPropertyName();
            return View.ALPHA.getName().equals(propertyName);
        }
        return false;
    }
}
