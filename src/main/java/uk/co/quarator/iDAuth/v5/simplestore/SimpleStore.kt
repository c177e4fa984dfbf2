package uk.co.quarator.iDAuth.v5.simplestore

import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * The toolkit's key-value store of tokens and user details.
 */
interface SimpleStore {
    @Throws(SimpleStoreException::class)
    fun <T> retrieveObjectForClass(key: String, klass: Class<T>): T?

    @Throws(SimpleStoreException::class)
    fun storeObject(key: String, `object`: Any?)

    @Throws(SimpleStoreException::class)
    fun storeObjects(objectMap: @JvmSuppressWildcards Map<String, Any?>)

    @Throws(SimpleStoreException::class)
    fun deleteEntry(key: String)

    @Throws(SimpleStoreException::class)
    fun deleteEntries(keys: @JvmSuppressWildcards Collection<String>)

    fun clearStore(resetStore: Boolean?)

    @Throws(SimpleStoreException::class)
    fun shareSignIn(autoSignInOption: AutoSignInOption)
}
