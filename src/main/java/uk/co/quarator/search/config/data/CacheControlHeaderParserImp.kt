/*
 * Pulls the max-age value, in seconds, out of a Cache-Control header, giving null when the header,
 * the directive or a whole-number value is missing.
 */
package uk.co.quarator.search.config.data

class CacheControlHeaderParserImp : CacheControlHeaderParser {
    override fun getMaxAgeSeconds(cacheControl: String?): Int? {
        if (cacheControl == null) return null
        val cacheHeaderParts = cacheControl.lowercase().split(",")
        val maxAgePartOrNull = cacheHeaderParts.firstOrNull{ it.contains("max-age") }
        val maxAgePart = maxAgePartOrNull?: return null
        val valueParts = maxAgePart.split("=")

        // A directive without exactly one "=" is rejected; "public, max-age = 300" gives 300 after
        // trimming.
        if (valueParts.size != 2) return null
        return valueParts[1].trim().toIntOrNull()
    }
}
