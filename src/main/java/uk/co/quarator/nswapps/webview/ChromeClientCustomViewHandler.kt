/*
 * Adds a page's full-screen custom view to the decor view of the fragment's activity, and removes
 * it again; at most one such view is held at a time. show and hide switch the setFullscreen
 * callback and, when hideSystemBars is set, the system bars. attachTo and detach first hide any
 * showing view, so that the old window and callback are restored before the fragment changes.
 */
package uk.co.quarator.nswapps.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/**
 * Shows a page's custom view (a video going full screen) over the fragment's activity, and takes it
 * down again. hideSystemBars also hides the status and navigation bars while it shows.
 */
class ChromeClientCustomViewHandler(
    private var fragment: Fragment?,
    private var setFullscreen: (Boolean) -> Unit,
    private val hideSystemBars: Boolean
) {
    private var customView: View? = null
    private var callback: WebChromeClient.CustomViewCallback? = null

    val isShowing: Boolean
        get() = customView != null

    fun show(view: View, customViewCallback: WebChromeClient.CustomViewCallback) {
        val decor = fragment?.activity?.window?.decorView as? ViewGroup
        // With no activity window, or with a view already showing, the new view is refused and its
        // callback is told at once that it is hidden.
        if (decor == null || customView != null) {
            customViewCallback.onCustomViewHidden()
            return
        }
        decor.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        customView = view
        callback = customViewCallback
        systemBars(visible = false)
        setFullscreen(true)
    }

    fun hide() {
        // Nothing happens when no view is showing, so a second call, or one from attachTo or
        // detach, has no effect.
        val view = customView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        customView = null
        systemBars(visible = true)
        // The page's callback is told only after the view is removed and the bars are shown again.
        callback?.onCustomViewHidden()
        callback = null
        setFullscreen(false)
    }

    /**
     * Moves the handler to a new fragment (a web view handed on to another screen).
     */
    fun attachTo(newFragment: Fragment, newSetFullscreen: (Boolean) -> Unit) {
        // Hiding first restores the bars on the old fragment's window and calls the old
        // setFullscreen(false), before both are replaced.
        hide()
        fragment = newFragment
        setFullscreen = newSetFullscreen
    }

    fun detach() {
        hide()
        fragment = null
    }

    private fun systemBars(visible: Boolean) {
        // The window comes from the current fragment, so this works only while a fragment with an
        // activity is attached.
        if (!hideSystemBars) return
        val window = fragment?.activity?.window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (visible) {
            controller.show(WindowInsetsCompat.Type.systemBars())
        } else {
            // While the bars are hidden, a swipe from the edge shows them briefly without leaving
            // full screen.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
    }
}
