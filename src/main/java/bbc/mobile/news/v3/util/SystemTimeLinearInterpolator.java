package bbc.mobile.news.v3.util;

import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

/**
 * A linear interpolator that will use System time to generate a smooth infinite repeating linear animation
 */
public class SystemTimeLinearInterpolator extends LinearInterpolator {

    @Override
    public float getInterpolation(float ignored) {
        // Ignores the given fraction. A clock of 4500 ms gives 1500 / 3000 = 0.5, cycling every 3
        // s.
        float scaleFactor = (float) (AnimationUtils.currentAnimationTimeMillis() % 3000.0 / 3000.0);
        return super.getInterpolation(scaleFactor);
    }
}
