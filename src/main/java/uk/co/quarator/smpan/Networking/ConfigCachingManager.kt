/*
 * Keeps one config response per version in a key-value persister, together with its Cache-Control
 * header and request time, and checks whether that response is still fresh. Every read goes
 * through loadCache, which also records the stored request time exposed as lastRequestTime. That
 * value therefore reflects the latest read, not the latest save.
 */
package uk.co.quarator.smpan.Networking

import android.content.Context

import java.util.Calendar

import uk.co.quarator.smpan.Persister.FileKeyValuePersister
import uk.co.quarator.smpan.Persister.KeyValuePersister

class ConfigCachingManager @JvmOverloads  constructor(val context: Context, val keyValuePersister: KeyValuePersister = FileKeyValuePersister(context)): CachingManager {

    var cachedRequestTime: Long? = null

    @Suppress("UNCHECKED_CAST")
    private fun loadCache(url: String): Cache? {

        // Cleared first, so a missing or malformed entry leaves no time from an earlier read. The
        // time is set before the response check, so an entry without a response still reports it.
        cachedRequestTime = null
        val cache = keyValuePersister.read("Cache_$url") as? Map<*, *> ?: return null

        val cacheControlString = cache["Cache-Control"] as? String ?: return null
        // Only digits are kept, so "max-age=300" gives 300. A header with no digits gives an empty
        // string, toInt throws, and the entry counts as absent.
        val maxAge: Int = try { cacheControlString.extractDigits().toInt() } catch (nfe: NumberFormatException) {return null}


        val requestTime = cache["RequestTime"] as? Long ?: return null
        cachedRequestTime = requestTime

        val response = cache["Response"] as? String ?: return null

        return Cache(response, requestTime!!, maxAge)
    }


    private fun String.extractDigits(): String {
        val stringBuilder = StringBuilder()
        forEach {
            if (it.isDigit()) {
                stringBuilder.append(it)
            }
        }
        return stringBuilder.toString()
    }

    /**
     * An entry is fresh only strictly before cachedTime plus maxAge seconds. If it was cached at
     * 1,000,000 ms with maxAge 300, it expires at 1,300,000. A request at 1,200,000 is valid, but
     * one at 1,300,000 is not.
     */
    private fun isWithinMaxAge(requestTime: Long, cachedTime: Long, maxAge: Int): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = cachedTime
        calendar.add(Calendar.SECOND, maxAge)
        val expiryDate = calendar.time
        return requestTime < expiryDate.time
    }

    override fun getCacheResponse(version: String): String? = loadCache(version)?.response

    override fun getCacheResponseIfValid(version: String, requestTime: Long): String? {
        return loadCache(version)?.let {
            if (isWithinMaxAge(requestTime, it.requestTime, it.maxAge)) it.response else null
        }
    }

    override val lastRequestTime: Long?
        get() = cachedRequestTime


    override fun saveCache(version: String, headers: Map<String, List<String>>, requestTime: Long, response: String) {
        // Only the first Cache-Control value is kept. Without that header nothing is written, and
        // any earlier entry stays as it was.
        val cacheControl = headers["Cache-Control"]?.get(0)
        if (cacheControl != null) {
            val cache = mapOf(
                    Pair("Cache-Control", cacheControl),
                    Pair("Response", response),
                    Pair("RequestTime", requestTime))

            keyValuePersister.save("Cache_$version", cache)
        }
    }

    override fun updateCache(version: String, headers: Map<String, List<String>>, requestTime: Long) {
        // The stored body is kept, or replaced by an empty string if there is none.
        val response = getCacheResponse(version) ?: ""
        saveCache(version, headers, requestTime, response)
    }

}
