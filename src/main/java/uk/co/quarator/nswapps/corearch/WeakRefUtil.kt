package uk.co.quarator.nswapps.corearch

import java.lang.ref.WeakReference

object WeakRefUtil {
    /**
     * The referent, or null when the reference is null or its referent has been collected.
     */
    fun <T> WeakReference<T>?.unwrap(): T? = this?.get()
}
