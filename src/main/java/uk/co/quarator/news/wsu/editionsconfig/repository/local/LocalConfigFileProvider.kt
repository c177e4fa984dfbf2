package uk.co.quarator.news.wsu.editionsconfig.repository.local

import java.io.File

/**
 * The editions config that an earlier run of this app version left in the cache folder.
 */
class LocalConfigFileProvider(
    appVersionName: String,
    cacheDir: File
) : LocalFileProvider {
    private val file = WSUEditionsConfigStorage.configFile(appVersionName, cacheDir)

    override fun readConfig(): String? = if (file.exists()) file.readText() else null
}
