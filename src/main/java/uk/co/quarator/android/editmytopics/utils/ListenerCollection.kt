package uk.co.quarator.android.editmytopics.utils

/**
 * A set of listeners of one type.
 */
public abstract class ListenerCollection<Listener> {
    public abstract fun clear()
    public abstract fun addListener(listener: Listener)
    public abstract fun removeListener(listener: Listener)
}
