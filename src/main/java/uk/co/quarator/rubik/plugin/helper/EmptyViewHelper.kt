/*
 * Moves a screen from a hidden state to a shown placeholder, then to either content or an error
 * view, using fades. setViews hides both views and schedules the placeholder to fade in after a
 * delay on a Handler. loadComplete and loadError first cancel that pending fade, then post to the
 * target view. There they cross-fade if the placeholder is showing, or swap at once if it never
 * appeared. onPause also clears pending callbacks. The Handler is built with the no-argument
 * constructor, so the helper must be created on a thread that has a Looper.
 */
package uk.co.quarator.rubik.plugin.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.view.View
import androidx.annotation.UiThread
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class EmptyViewHelper : LifecycleObserver {

    private val handler = Handler()
    /**
     * This is set only inside the posted block, after the content has been shown. From then on,
     * setViews and loadComplete do nothing, while loadError still runs.
     */
    private var loadCompleted = false

    companion object

    @UiThread
    fun View.fadeIn() {
        alpha = 0f
        show()
        animate()
                .alpha(1f)
                .setDuration(200)
                .setListener(null)
    }

    @UiThread
    fun fadeOut(view: View) {
        view
                .animate()
                .alpha(0f)
                .setDuration(200)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.hide()
                    }
                })
    }

    fun View.hide() {
        visibility = View.GONE
    }

    fun View.makeInvisible() {
        visibility = View.INVISIBLE
    }

    fun View.show() {
        visibility = View.VISIBLE
    }

    fun loadComplete(placeholderView: View, contentView: View) {
        if (!loadCompleted) {
            // Cancelling first stops the delayed placeholder fade-in from firing after the content
            // is shown. If the placeholder never became visible, the views are swapped without
            // animation.
            cancelPending()
            contentView.post {
                if (placeholderView.isVisible) {
                    contentView.fadeIn()
                    fadeOut(placeholderView)
                } else {
                    swapViews(placeholderView, contentView)
                }
                loadCompleted = true
            }
        }
    }

    fun loadError(placeholderView: View, errorView: View) {
        cancelPending()
        errorView.post {
            if (placeholderView.isVisible) {
                errorView.fadeIn()
                fadeOut(placeholderView)
            } else {
                swapViews(placeholderView, errorView)
            }
        }
    }

    @UiThread
    fun swapViews(outView: View, inView: View) {
        outView.visibility = View.GONE
        inView.visibility = View.VISIBLE
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        cancelPending()
    }

    private fun cancelPending() {
        handler.removeCallbacksAndMessages(null)
    }

    fun setViews(placeholderView: View, contentView: View) {
        if (!loadCompleted) {
            // The placeholder only fades in if no result arrives within 200 ms, so fast loads
            // never flash it. Both views start INVISIBLE rather than GONE, so they keep their
            // layout space.
            handler.postDelayed({ placeholderView.fadeIn() }, 200)
            placeholderView.makeInvisible()
            contentView.makeInvisible()
        }
    }
}
