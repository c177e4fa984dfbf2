package uk.co.quarator.iDAuth.v5.simplestore

/**
 * The one cache that every token store of the process shares.
 */
object V5StoreCacheSingleton {
    private val instance = StoreCache()

    @JvmStatic
    fun getInstance(): StoreCache = instance
}
