package uk.co.quarator.cubit.adapter.section

data class SimpleSectionTitleItem<Intent>(
    override val titleName: String,
    override val clickIntent: Intent?
) : SectionTitleItem<Intent> {
    companion object {
        /**
         * Format any title with possible [clickIntent].
         * Clicks on the title emit [clickIntent]; a chevron is shown when it is set.
         */
        fun <Intent> from(
            title: String,
            clickIntent: Intent? = null
        ) = SimpleSectionTitleItem(title, clickIntent)
    }
}
