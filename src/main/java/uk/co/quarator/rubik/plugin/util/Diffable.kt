package uk.co.quarator.rubik.plugin.util

/**
 * With these defaults any two items of the same class count as the same item, so within one class
 * only contentsTheSame, which uses equals, tells them apart.
 */
interface Diffable {
    /**
     * Are the items in the current list and the next list representations of the same element.
     *
     * This implementation defaults to comparing the classes of the objects.
     *
     * @param diffable the item to compare to in the new list
     * @return true if the items are the same
     */
    fun itemTheSame(diffable: Diffable): Boolean = this.javaClass == diffable.javaClass

    /**
     * Are the contents of the current item the same as the contents of the new item
     *
     * This implementation defaults to calling equals on the objects.
     *
     * @param diffable the item to compare to in the new list
     * @return true if the items contents are the same
     */
    fun contentsTheSame(diffable: Diffable): Boolean = this == diffable

    /**
     * Get a payload that represents the difference between 2 items
     *
     * This implementation always returns null
     *
     * @param newDiffable the item to compare to in the new list
     * @return the payload which represents the difference between 2 diffables or null
     */
    fun getPayload(newDiffable: Diffable): Any? = null
}
