/*
 * Keeps a set of argument-free callbacks and invokes each one on fireListeners; adding the same
 * lambda twice keeps one entry.
 */
package uk.co.quarator.nswapps.corearch

class NoArgumentListenerCollection: ListenerCollection<() -> Unit>() {

    val listeners = mutableSetOf<() -> Unit>()

    override fun clear() {
        listeners.clear()
    }

    fun fireListeners() {
        // Iterating over a copy lets a listener remove itself mid-fire.
        listeners.toList().forEach {
            it()
        }
    }

    override fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    override fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }
}
