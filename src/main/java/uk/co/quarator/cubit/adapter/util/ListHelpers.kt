package uk.co.quarator.cubit.adapter.util

/**
 * This will return the receiver as a list of type T if it is safe to cast.
 *
 * The receiver is returned as is when it is a list whose items are all of type T,
 * otherwise null is returned.
 * @param T
 * @return the list or null
 */
inline fun <reified T> Any.asListOfType(): List<T>? =
        if (this is List<*>)
            /**
             * An empty list passes and comes back as an empty List<T>. A null element passes only
             * when T is nullable.
             */
            if (all { it is T }) this as List<T>
            else null
        else null
