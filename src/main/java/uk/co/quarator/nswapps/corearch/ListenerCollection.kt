package uk.co.quarator.nswapps.corearch

/**
 * A collection of listeners of type Listener that want to hear of one kind of event.
 */
abstract class ListenerCollection<Listener> {
    abstract fun clear()
    abstract fun addListener(listener: Listener)
    abstract fun removeListener(listener: Listener)
}
