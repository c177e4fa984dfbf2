/*
 * Shows a placeholder only when loading outlasts a short delay, then swaps it for content or an
 * error view. setViews hides both views and schedules the placeholder fade-in; loadComplete or
 * loadError cancels that timer and cross-fades if the placeholder had appeared, or switches
 * instantly if not. Once content is shown, later setViews and loadComplete calls are ignored.
 */
package uk.co.quarator.cubit.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.view.View
import androidx.annotation.UiThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

internal class EmptyViewHelper : LifecycleObserver {

    companion object {
        private const val SHORT_ANIMATION_DURATION: Long = 200
        private const val DELAY_BEFORE_PLACEHOLDER: Long = 200
    }

    private var isComplete: Boolean = false
    /**
     * Created without a Looper argument, so it binds to the constructing thread's looper, and the
     * delayed fade-in runs there.
     */
    private val handler = Handler()

    @UiThread
    private fun fadeIn(view: View) {
        view.alpha = 0f
        makeVisible(view)

        // animate() returns the view's shared animator, so clearing the listener stops a leftover
        // fadeToGone listener from hiding this view when the fade-in ends.
        view.animate()
                .alpha(1f)
                .setDuration(SHORT_ANIMATION_DURATION)
                .setListener(null)
    }

    @UiThread
    private fun fadeToGone(view: View) {
        view.animate()
                .alpha(0f)
                .setDuration(SHORT_ANIMATION_DURATION)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        makeGone(view)
                    }
                })
    }

    private fun makeGone(view: View) {
        view.visibility = View.GONE
    }

    private fun makeInvisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    private fun makeVisible(view: View) {
        view.visibility = View.VISIBLE
    }

    @UiThread
    private fun snapShowHide(hideView: View, showView: View) {
        hideView.visibility = View.GONE
        showView.visibility = View.VISIBLE
    }

    private fun cancelTimer() {
        handler.removeCallbacksAndMessages(null)
    }

    fun loadComplete(placeholderView: View, contentView: View) {
        if (!isComplete) {
            cancelTimer()
            contentView.post {
                // VISIBLE here means the delayed fadeIn already ran; for example a load finishing
                // after 150 ms finds the placeholder still INVISIBLE and snaps instead of fading.
                if (placeholderView.visibility == View.VISIBLE) {
                    fadeIn(contentView)
                    fadeToGone(placeholderView)
                } else {
                    snapShowHide(placeholderView, contentView)
                }
                isComplete = true
            }
        }
    }

    fun loadError(placeholderView: View, errorView: View) {
        cancelTimer()
        errorView.post {
            if (placeholderView.visibility == View.VISIBLE) {
                fadeIn(errorView)
                fadeToGone(placeholderView)
            } else {
                snapShowHide(placeholderView, errorView)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        cancelTimer()
    }

    fun setViews(placeholderView: View, contentView: View) {
        if (isComplete) {
            return
        }
        // Cancelled by loadComplete, loadError or onPause; if none of them runs within 200 ms, the
        // placeholder fades in.
        handler.postDelayed({ fadeIn(placeholderView) }, DELAY_BEFORE_PLACEHOLDER)
        makeInvisible(placeholderView)
        makeInvisible(contentView)
    }
}
