/*
 * Lets an item supply the change payload that DiffUtilCallback hands to DiffUtil.
 */
package uk.co.quarator.cubit.adapter

interface Payloadable<T> {
	fun getPayload(): T
}
