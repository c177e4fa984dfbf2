/*
 * Lets delegates be registered with the += operator, which simply forwards to addDelegate.
 */
package uk.co.quarator.cubit.adapter

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager

public operator fun <T> AdapterDelegatesManager<T>.plusAssign(delegate: AdapterDelegate<T>) {
	this.addDelegate(delegate)
}
