package uk.co.quarator.viewability.core

import kotlin.time.Duration

/**
 * A viewability event for one item: served (any part shown), viewed and dwelled (at least
 * the visibility threshold shown for the interval). key names the item when the sender knows it.
 */
public sealed class Event {
    public abstract val threshold: Float
    public abstract val duration: Duration
    public abstract val key: Any?

    public data class Serve(
        override val threshold: Float,
        override val duration: Duration,
        override val key: Any? = null,
    ) : Event()

    public data class View(
        override val threshold: Float,
        override val duration: Duration,
        override val key: Any? = null,
    ) : Event()

    public data class Dwell(
        override val threshold: Float,
        override val duration: Duration,
        override val key: Any? = null,
    ) : Event()
}
