package uk.co.quarator.rubik.uiaction

/**
 * The page-view statistics of a screen; a screen without a counter name is not counted. The fields
 * carry a tracker's ATI values under the page view's campaign names, in the order the trackers are
 * read: section, content id, content type, counter name, page title, producer (the echo provider
 * sends them back under those names).
 */
data class ScreenMetadata(
    val campaignName: String?,
    val campaignSource: String?,
    val campaignMedium: String?,
    val counterName: String?,
    val campaignContent: String?,
    val campaignTerm: String?
) {
    companion object {
        @JvmField
        val Empty = ScreenMetadata(null, null, null, null, null, null)

        @JvmStatic
        fun empty() = Empty

        @JvmStatic
        fun createDefault() = Empty
    }
}
