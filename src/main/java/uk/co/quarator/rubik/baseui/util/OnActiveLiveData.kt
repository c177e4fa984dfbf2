package uk.co.quarator.rubik.baseui.util

import androidx.lifecycle.MutableLiveData

/**
 * Hands its value out again each time it becomes active (an observer's lifecycle starts), so an
 * observer hears it on every return to the screen, not only on the first.
 */
class OnActiveLiveData<T> : MutableLiveData<T>() {

    override fun onActive() {
        super.onActive()
        value?.let { setValue(it) }
    }
}
