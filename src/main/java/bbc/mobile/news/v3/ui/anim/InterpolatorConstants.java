/*
 * Holds single shared time interpolators for animations: one that runs at a constant rate and one
 * that slows toward the end with a factor of 2.
 */
package bbc.mobile.news.v3.ui.anim;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class InterpolatorConstants {
    public final static TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public final static TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(2.0f);

    static {
        new AccelerateInterpolator(2.0f);
    }

}
