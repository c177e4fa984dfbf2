/*
 * Gives analytics its own lifecycle that follows the host fragment but counts as started only
 * while the fragment is resumed and visible to the user. It observes the fragment's lifecycle and
 * drives a private LifecycleRegistry from those callbacks. Callers use dispatchVisibility to start
 * or stop it when visibility changes while the fragment stays resumed.
 */
package uk.co.quarator.rubik.baseui.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.Lifecycle.State.CREATED
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

class AnalyticsLifecycleOwner(host: Fragment) : LifecycleOwner, LifecycleObserver {

    private val fragment = host
    private val lifecycleRegistry: LifecycleRegistry

    init {
        // The registry is created before this object registers with the fragment, so the callbacks
        // below always have a registry to drive.
        lifecycleRegistry = LifecycleRegistry(this)
        fragment.lifecycle.addObserver(this)
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Moves straight to CREATED. Nothing here dispatches ON_RESUME, so this registry goes no
        // higher than STARTED.
        lifecycleRegistry.currentState = CREATED
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(ON_DESTROY)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // A resumed fragment that is hidden stays at CREATED until dispatchVisibility(true) starts
        // it.
        if (fragment.userVisibleHint) {
            lifecycleRegistry.handleLifecycleEvent(ON_START)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(ON_STOP)
    }

    /**
     * Starts or stops this lifecycle as the host fragment becomes visible or hidden while resumed.
     */
    fun dispatchVisibility(isVisible: Boolean) {
        // Visibility changes are ignored unless the fragment is resumed. Before that point,
        // onResume checks visibility itself, and after onPause the registry is already stopped.
        if (fragment.isResumed) {
            if (isVisible) {
                lifecycleRegistry.handleLifecycleEvent(ON_START)
            } else {
                lifecycleRegistry.handleLifecycleEvent(ON_STOP)
            }
        }
    }
}
