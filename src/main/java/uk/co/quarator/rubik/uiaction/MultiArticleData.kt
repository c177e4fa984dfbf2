package uk.co.quarator.rubik.uiaction

/**
 * The articles an article screen pages through, and the one selected; with fewer than two ids the
 * article opens on its own.
 */
data class MultiArticleData(
    val articleIds: List<String>?,
    val selected: String?
) {
    companion object {
        @JvmStatic
        fun empty() = MultiArticleData(null, null)

        @JvmStatic
        fun createDefault() = empty()
    }
}
