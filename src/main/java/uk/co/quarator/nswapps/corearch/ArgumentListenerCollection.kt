package uk.co.quarator.nswapps.corearch

/**
 * An [ArgumentListenerCollection] represents a set of listeners that want to be notified when a event occurs,
 * with a single argument. This class is interested in irritating boilerplate such as:
 * 1. Creating a set of listeners
 * 2. Firing each listener
 * 3. Adding a listener to the list
 * 4. Removing a listener from the list
 *
 * Why the extra "Collection" part?
 *
 * Although in the past we have referred to "listeners" in the singular, it's generally the case that it's a collection
 * of listeners and so I wanted to make it clear in the name that we're dealing with a set of r(unknown type of variable)
 * and also it reads better to use Collection here i.e. "this collection of listeners should treat this as such", instead
 * of "This listener should treat this as such".
 *
 *
 * @param ChangeArgument The single (unnamed) variable which is to be broadcast when the relevant event occurs
 */
class ArgumentListenerCollection<ChangeArgument>: ListenerCollection<(ChangeArgument) -> Unit>() {

    /**
     * A set, so adding the same listener instance twice keeps one entry and it fires only once.
     */
    val listeners = mutableSetOf<(ChangeArgument) -> Unit>()

    override fun clear() {
        listeners.clear()
    }

    fun fireListeners(params: ChangeArgument) {
        // Iterates over a snapshot, so a listener may add or remove listeners (including itself)
        // while firing without breaking iteration. Such changes apply from the next fire.
        listeners.toList().forEach {
            it(params)
        }
    }

    override fun addListener(listener: (ChangeArgument) -> Unit) {
        listeners.add(listener)
    }

    override fun removeListener(listener: (ChangeArgument) -> Unit) {
        listeners.remove(listener)
    }
}
