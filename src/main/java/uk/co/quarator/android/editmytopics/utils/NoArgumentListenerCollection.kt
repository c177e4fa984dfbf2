/*
 * Holds a set of no-argument callbacks and invokes each one when fired. Adding an equal function
 * value again is ignored because the storage is a set.
 */
package uk.co.quarator.android.editmytopics.utils

public class NoArgumentListenerCollection: ListenerCollection<() -> Unit>() {

    private val listeners: MutableSet<() -> Unit> = mutableSetOf()

    public override fun clear() {
        listeners.clear()
    }

    public override fun addListener(listener: () -> Unit) {
        listeners += listener
    }

    public override fun removeListener(listener: () -> Unit) {
        listeners -= listener
    }

    public fun fireListeners() {
        // Loops over a snapshot, so a listener may unregister itself while it is being called.
        listeners.toList().forEach { listener ->
            listener()
        }
    }
}
