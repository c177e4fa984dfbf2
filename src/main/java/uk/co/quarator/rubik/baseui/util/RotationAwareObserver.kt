package uk.co.quarator.rubik.baseui.util

import android.content.ComponentCallbacks
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

/**
 * This wrapper class around [Observers][Observer] suppresses value changes whilst a given
 * fragment is being rotated around a configuration change and restores them upon completion.
 *
 * It works by recording when a configuration change has been initiated in a [ViewModel] that
 * survives the change, and subsequently listening for when the fragment has been resumed.
 */
internal class RotationAwareObserver<T>(private val fragment: Fragment, private val observer: (T) -> Unit) : Observer<T>, ComponentCallbacks, LifecycleObserver {

    /**
     * The holder lives in the fragment's ViewModelStore, so the rotating flag survives recreation,
     * and the new instance keeps suppressing values until it resumes.
     */
    private val holder: Holder = ViewModelProviders.of(fragment, HolderFactory()).get(Holder::class.java)

    init {
        // Listen for when a configuration change event has been initiated
        fragment.requireContext().registerComponentCallbacks(this)
        fragment.lifecycle.addObserver(this)
    }

    override fun onChanged(t: T) {
        // Null values never reach the observer. Values that arrive while rotating are dropped, not
        // held for later.
        if (t != null && !holder.rotating) {
            observer(t)
        }
    }

    override fun onLowMemory() {}

    /**
     * This function is called when a configuration change begins
     */
    override fun onConfigurationChanged(newConfiguration: Configuration?) {
        // Prevent the value from changing as we are changing state
        holder.rotating = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Undoes both registrations from init, so the context and the lifecycle stop referencing
        // this object after the fragment is destroyed.
        fragment.requireContext().unregisterComponentCallbacks(this)
        fragment.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Resume value changes as the fragment has been rotated
        holder.rotating = false
    }

    private class Holder(var rotating: Boolean = false) : ViewModel()

    private class HolderFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only Holder can be built. Any other class throws.
            if (modelClass.isAssignableFrom(Holder::class.java)) {
                @Suppress("UNCHECKED_CAST") return Holder() as T
            }

            throw IllegalArgumentException("unknown model class " + modelClass)
        }
    }
}
