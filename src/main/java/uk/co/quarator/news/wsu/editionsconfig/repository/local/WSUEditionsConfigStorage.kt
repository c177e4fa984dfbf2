/*
 * Reads the stored config through JsonFileStorage. When that gives null, it decodes the fallback
 * provider's text instead. The file name includes the app version, so each version keeps its own
 * file.
 */
package uk.co.quarator.news.wsu.editionsconfig.repository.local

import java.io.File
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import uk.co.quarator.news.wsu.editionsconfig.data.WSUEditionsConfig
import uk.co.quarator.nswapps.corearch.repository.JsonFileStorage

/**
 * Keeps the last editions config fetched, per app version, in the cache folder. With nothing kept
 * it reads the [fallback]'s config.
 */
class WSUEditionsConfigStorage(
    private val json: Json,
    appVersionName: String,
    cacheDir: File,
    private val fallback: LocalFileProvider
) : JsonFileStorage<WSUEditionsConfig>(json, WSUEditionsConfig.serializer(), configFile(appVersionName, cacheDir)) {

    override fun read(): WSUEditionsConfig? = super.read() ?: fallback.readConfig()?.let {
        try {
            json.decodeFromString(WSUEditionsConfig.serializer(), it)
        } catch (e: SerializationException) {
            // Fallback text that is not a valid config reads as nothing rather than throwing.
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    companion object {
        /**
         * LocalConfigFileProvider builds the same path, so both name one file.
         */
        fun configFile(appVersionName: String, cacheDir: File) = File(cacheDir, "wsu_editions_config_$appVersionName.json")
    }
}
