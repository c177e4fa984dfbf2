/*
 * Registers a lambda as a lifecycle-bound LiveData observer and returns the Observer so the caller
 * can remove it later.
 */
package uk.co.quarator.chrysalis.search.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

inline fun <reified T> LiveData<T>.observe(owner: LifecycleOwner, noinline function: (T) -> Unit): Observer<T> {
  val observer = Observer(function)
  observe(owner, observer)
  return observer
}
