/*
 * Wraps another page-change listener so it hears page selections from the user and from the
 * fragment resuming, but not those caused by a configuration change. A configuration change sets a
 * flag that stops forwarding until the next resume clears it. Each resume that does not follow a
 * configuration change replays the last forwarded position. saveState and restoreState carry the
 * flag and position across recreation.
 */
package bbc.mobile.news.v3.fragments.toplevel.analytics

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager

class UIAwarePageSelectedListener(fragment: Fragment, private val wrapped: ViewPager.OnPageChangeListener) : ViewPager.SimpleOnPageChangeListener(), LifecycleObserver, ComponentCallbacks {
    private var changingConfiguration = false
    private var position = 0
    private val context: Context = fragment.requireContext()

    init {
        fragment.lifecycle.addObserver(this)
        context.registerComponentCallbacks(this)
    }

    /**
     * A saved true flag makes the first resume of the recreated fragment skip its replay.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            changingConfiguration = it.getBoolean(EXTRA_IS_CHANGING_CONFIGURATION, false)
            position = it.getInt(EXTRA_POSITION, 0)
        }
    }

    fun saveState(outState: Bundle) {
        outState.putBoolean(EXTRA_IS_CHANGING_CONFIGURATION, changingConfiguration)
        outState.putInt(EXTRA_POSITION, position)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        changingConfiguration = true
    }

    override fun onLowMemory() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Pairs with the registration in init, so the context stops calling back into this
        // listener after the fragment is destroyed.
        context.unregisterComponentCallbacks(this)
    }

    override fun onPageSelected(position: Int) {
        // Page selections caused by a configuration change are not forwarded
        if (!changingConfiguration) {
            this.position = position
            wrapped.onPageSelected(position)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (!changingConfiguration) {
            wrapped.onPageSelected(position)
        }
        changingConfiguration = false
    }

    companion object {
        private const val EXTRA_IS_CHANGING_CONFIGURATION = "UIAwarePageSelectedListener.isChangingConfiguration"
        private const val EXTRA_POSITION = "UIAwarePageSelectedListener.position"
    }
}
