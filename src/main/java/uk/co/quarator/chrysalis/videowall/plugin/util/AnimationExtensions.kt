/*
 * Provides small animation helpers. One builds a paired X/Y scale animator, and another chains two
 * of those into a short pulse that runs a callback when it ends. The third runs a callback each
 * time a Lottie animation ends.
 */
package uk.co.quarator.chrysalis.videowall.plugin.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

/**
 * Both axes get the same duration and run together, so the view scales evenly from its current
 * scale to the target.
 */
fun createScaleAnimator(view: View, scale: Float, duration: Long): AnimatorSet {
    val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, scale).setDuration(duration)
    val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, scale).setDuration(duration)

    return AnimatorSet().apply {
        play(scaleX).with(scaleY)
    }
}

fun View.animatePulse(onFinish: () -> Unit) {
    val duration = 50L

    val scaleUp = createScaleAnimator(this, 1.2f, duration)
    val scaleDown = createScaleAnimator(this, 1.0f, duration)

    val animation = AnimatorSet()
    // The pulse scales up to 1.2 and then back to 1.0 at 50 ms per step, so onFinish runs about
    // 100 ms after start.
    animation.play(scaleUp).before(scaleDown)

    animation.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        // Android calls onAnimationEnd after a cancel as well, so onFinish also runs when the
        // pulse is cancelled.
        override fun onAnimationEnd(animation: Animator) {
            onFinish.invoke()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })

    animation.start()
}

fun LottieAnimationView.doOnFinish(onFinish: () -> Unit) {
    // Each call adds one more listener, so calling this twice runs both callbacks on every end of
    // the animation.
    addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            onFinish.invoke()
        }
    })
}
