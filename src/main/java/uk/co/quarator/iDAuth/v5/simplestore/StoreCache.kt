package uk.co.quarator.iDAuth.v5.simplestore

/**
 * The decrypted entries of the token store (key to JSON), kept in memory between reads.
 */
class StoreCache {
    private val entries = HashMap<String, String>()

    var map: Map<String, String>
        @Synchronized get() = HashMap(entries)
        @Synchronized set(value) {
            entries.clear()
            entries.putAll(value)
        }

    @Synchronized
    fun isEmpty(): Boolean = entries.isEmpty()

    @Synchronized
    fun get(key: String): String? = entries[key]

    @Synchronized
    fun put(key: String, value: String) {
        entries[key] = value
    }

    @Synchronized
    fun remove(key: String) {
        entries.remove(key)
    }

    @Synchronized
    fun clearCache() {
        entries.clear()
    }
}
