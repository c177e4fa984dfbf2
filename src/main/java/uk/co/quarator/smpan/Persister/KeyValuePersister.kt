package uk.co.quarator.smpan.Persister

/** Keeps values under keys across app starts. */
interface KeyValuePersister {
    fun save(key: String, value: Any)

    fun read(key: String): Any?
}
