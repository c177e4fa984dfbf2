/*
 * Opens app asset files as buffered readers for the repository. Its cache options treat assets as
 * fresh and stale for Int.MAX_VALUE milliseconds.
 */
package uk.co.quarator.colca.source.asset

import android.content.Context

import java.io.Reader

import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.check.NoOpThreadCheck
import uk.co.quarator.colca.check.ThreadCheck

class AssetSource @JvmOverloads constructor(private val context: Context, private val threadCheck: ThreadCheck = NoOpThreadCheck()) : Repository.Source<String, NoOptions> {

    @Throws(Exception::class)
    override fun openReader(uri: String, options: NoOptions): Reader {
        // Runs before the asset is opened, so a throwing check stops the read.
        threadCheck.check()
        return context.assets.open(uri).bufferedReader()
    }

    override fun getCacheOptions(options: NoOptions): Repository.Cache.Options {
        return NoCacheExpiry()
    }

    private inner class NoCacheExpiry : Repository.Cache.Options {
        override val freshFor: Long get() {
            // 2147483647 ms, roughly 24.8 days.
            return Int.MAX_VALUE.toLong()
        }

        override val staleFor: Long get() {
            return Int.MAX_VALUE.toLong()
        }
    }
}
