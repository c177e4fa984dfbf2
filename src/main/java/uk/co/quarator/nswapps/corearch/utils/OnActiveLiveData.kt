/*
 * Sends the held value again each time an observer becomes active, unless it is null.
 */
package uk.co.quarator.nswapps.corearch.utils

import androidx.lifecycle.MutableLiveData

class OnActiveLiveData<T> : MutableLiveData<T>() {
    override fun onActive() {
        super.onActive()
        value?.let { value = it }
    }
}
