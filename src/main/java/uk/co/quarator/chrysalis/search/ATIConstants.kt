package uk.co.quarator.chrysalis.search

/**
 * These are the Audience Tracking events for dd-ati
 */
object ATIConstants {

    // publish values
    const val ACTION_TYPE_TAP = "tap" // used for user-based click events
    const val ACTION_TYPE_SEARCH = "search" // used for Search

    // search constants
    const val ACTION_NAME_SEARCH_RESULTS = "query-results"
    const val ACTION_NAME_SEARCH_ARTICLE = "article-view"
    /**
     * Sent as "true" on result impressions and "false" on article taps.
     */
    const val ACTION_IMPRESSION_LABEL_KEY = "is_background"

    // label map keys
    const val SEARCH_RESULT_LABEL_KEY = "result"
    const val SEARCH_PERSONALISATION_LABEL_KEY = "personalisation"
    const val SEARCH_METADATA_LABEL_KEY = "metadata"

    const val SEARCH_PERSONALISATION_LABEL_PREFIX = "QRY:"
    /**
     * The prefixes compose the metadata value, e.g. RES: + 12 + ", POS:" + ~ + 3 gives "RES:12,
     * POS:~3".
     */
    const val SEARCH_METADATA_LABEL_PREFIX_RES = "RES:"
    const val SEARCH_METADATA_LABEL_PREFIX_POS = ", POS:"
    const val APPROX_POSITION_PREFIX = "~"
}
