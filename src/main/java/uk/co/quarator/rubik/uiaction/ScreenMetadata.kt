package uk.co.quarator.rubik.uiaction

/**
 * The page-view statistics of a screen; a screen without a counter name is not counted.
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
