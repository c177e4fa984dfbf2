/*
 * An immutable HeadlineItem whose equals, hashCode and copy come from the data class and cover all
 * seven fields.
 */
package uk.co.quarator.cubit.adapter.headline

data class SimpleHeadlineItem<out Intent>(
        override val title: String,
        override val authorImage: String?,
        override val authorName: String?,
        override val authorTitle: String?,
        override val info: String?,
        override val link: String?,
        override val linkIntent: Intent?
) : HeadlineItem<Intent> {
    companion object {
        /**
         * Returns a new item with the arguments passed through unchanged, in constructor order;
         * Intent is inferred from linkIntent or given explicitly.
         */
        fun <Intent> from(
                title: String,
                authorImage: String?,
                authorName: String?,
                authorTitle: String?,
                info: String?,
                link: String?,
                linkIntent: Intent?
        ) = SimpleHeadlineItem(title, authorImage, authorName, authorTitle, info, link, linkIntent)
    }
}
