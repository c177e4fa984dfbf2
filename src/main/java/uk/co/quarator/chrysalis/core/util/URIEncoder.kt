package uk.co.quarator.chrysalis.core.util

import android.net.Uri

/**
 * Encodes text for a URI component (a search term in a query).
 */
class URIEncoder {
    fun encode(value: String): String = Uri.encode(value)
}
