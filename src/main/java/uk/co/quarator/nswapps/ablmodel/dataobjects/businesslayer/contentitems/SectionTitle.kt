/*
 * A content item marking a section as either a story or a topic.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class SectionTitle(val section: Section) : ContentItem {
    enum class Section {
        STORY,
        TOPIC
    }
}
