package uk.co.quarator.smpan.ConfigRepository

/** Keeps the last good config body of each endpoint. */
interface ConfigRepository {
    fun save(version: String, json: String)

    fun load(version: String): String?
}
