/*
 * Reads the editions config bundled as an app asset and gives it as one string of text.
 */
package uk.co.quarator.news.wsu.editionsconfig.repository.local

import android.content.Context
import java.io.IOException

/**
 * The editions config bundled with the app (`assets/wsu/editions_config.json`).
 */
class LocalResourceFileProvider(private val context: Context) : LocalFileProvider {
    override fun readConfig(): String? = try {
        context.assets.open(ASSET).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        // When the asset is missing or can't be read, this gives null, so the storage's read gives
        // null as well.
        null
    }

    private companion object {
        const val ASSET = "wsu/editions_config.json"
    }
}
