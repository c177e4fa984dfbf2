/*
 * Generic headline cell model with text fields, a read time and a link action of a type the caller
 * chooses.
 */
package uk.co.quarator.rubik.plugin.cell.headline.chrysalis.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class HeadlineCellViewModel<Intent>(
    val title: String?,
    val authorImage: String?,
    val authorName: String?,
    val authorTitle: String?,
    val info: String?,
    val link: String?,
    val readTime: String?,
    val linkIntent: Intent?
) : CellViewModel() {
    companion object {
        /**
         * The factory requires a non-null title, but the stored field stays nullable, so a copy
         * can still clear it.
         */
        fun <Intent> create(
            title: String,
            authorImage: String?,
            authorName: String?,
            authorTitle: String?,
            info: String?,
            link: String?,
            readTime: String?,
            linkIntent: Intent?
        ) =
            HeadlineCellViewModel(title, authorImage, authorName, authorTitle, info, link, readTime, linkIntent)
    }
}
