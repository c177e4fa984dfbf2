/*
 * Default DiffUtil comparisons: contents by equals, identity by runtime class alone.
 */
package uk.co.quarator.cubit.adapter

interface Diffable {
	fun contentsTheSame(diffable: Diffable): Boolean {
		return this == diffable
	}

	fun itemTheSame(diffable: Diffable): Boolean {
		return javaClass == diffable.javaClass
	}
}
