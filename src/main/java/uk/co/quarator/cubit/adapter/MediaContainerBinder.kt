/*
 * Declares callbacks for binding, unbinding, detaching and selection changes of a container view,
 * keyed by position.
 */
package uk.co.quarator.cubit.adapter

import android.view.ViewGroup

interface MediaContainerBinder<T> {
	fun bind(container: ViewGroup, data: T, position: Int)
	fun unbind(container: ViewGroup, position: Int)
	fun detach(container: ViewGroup, position: Int)
	fun pageSelected(container: ViewGroup, data: T, selected: Boolean)
}
