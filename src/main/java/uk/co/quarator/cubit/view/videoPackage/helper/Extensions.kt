/*
 * Fades one ImageView in while another fades out, both over 500 ms. It then hides the faded view
 * with GONE and runs the callback.
 */
package uk.co.quarator.cubit.view.videoPackage.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

internal fun ImageView.crossfadeWith(other: ImageView, onFinish: () -> Unit = {}) {
    this.alpha = 0f
    this.visibility = View.VISIBLE
    this.animate().apply {
        alpha(1f)
        duration = 500
        // Clears any listener left on this view's animator from an earlier fade-out, so that
        // listener can't hide this view at the end.
        setListener(null)
    }
    other.animate().apply {
        alpha(0f)
        duration = 500
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                other.visibility = View.GONE
                onFinish()
            }
        })
    }
}
