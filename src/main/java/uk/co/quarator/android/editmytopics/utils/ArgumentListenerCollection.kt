/*
 * Keeps a set of one-argument callbacks and passes the given value to each of them when fired.
 * Adding an equal function value twice keeps only one entry.
 */
package uk.co.quarator.android.editmytopics.utils

public class ArgumentListenerCollection<ChangeArgument> : ListenerCollection<(ChangeArgument) -> Unit>() {

    private val listeners: MutableSet<(ChangeArgument) -> Unit> = mutableSetOf()

    public override fun clear() {
        listeners.clear()
    }

    public override fun addListener(listener: ((ChangeArgument) -> Unit)) {
        listeners += listener
    }

    public override fun removeListener(listener: ((ChangeArgument) -> Unit)) {
        listeners -= listener
    }

    public fun fireListeners(params: ChangeArgument) {
        // Iterates over a copy, so a listener that adds or removes listeners while being called
        // does not change the loop in progress.
        listeners.toList().forEach { listener ->
            listener(params)
        }
    }
}
