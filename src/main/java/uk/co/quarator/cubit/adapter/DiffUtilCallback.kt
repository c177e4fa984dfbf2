/*
 * Adapts two lists of Diffable items to DiffUtil by calling the old item's Diffable methods with
 * the new item. Positions outside either list count as different rather than throwing. A change
 * payload is produced only when the new item is Payloadable.
 */
package uk.co.quarator.cubit.adapter

import androidx.recyclerview.widget.DiffUtil

class DiffUtilCallback<T : Diffable, L : Diffable>(oldList: List<T>, newList: List<L>) : DiffUtil.Callback() {
	private val newList: List<L>
	private val oldList: List<T>
	/**
	 * Items that are not Payloadable give null, so no payload accompanies that change.
	 */
	private fun getPayload(diffable: L): Any? {
		return if (diffable is Payloadable<*>) {
			diffable.getPayload()
		} else null
	}

	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		// getOrNull plus the early return yields false when either index is out of range, e.g. old
		// index 5 on a 3-item list.
		return oldList.getOrNull(oldItemPosition)
			?.contentsTheSame(newList.getOrNull(newItemPosition) ?: return false)
			?: false
	}

	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		return oldList.getOrNull(oldItemPosition)
			?.itemTheSame(newList.getOrNull(newItemPosition) ?: return false)
			?: false
	}

	override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
		return newList.getOrNull(newItemPosition)?.let { getPayload(it) }
	}

	override fun getNewListSize(): Int {
		return newList.size
	}

	override fun getOldListSize(): Int {
		return oldList.size
	}

	init {
		this.oldList = oldList
		this.newList = newList
	}
}
