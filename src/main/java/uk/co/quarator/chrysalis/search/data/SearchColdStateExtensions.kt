/*
 * Maps topic schema objects to the search model. A section becomes a "TopicList" whose items are
 * each mapped as a "TopicContainer" item.
 */
package uk.co.quarator.chrysalis.search.data

import uk.co.quarator.chrysalis.search.model.SearchTopicItem
import uk.co.quarator.chrysalis.search.model.SearchTopicSection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.TopicContainerData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.TopicSectionData
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.LinkMapper
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.MappingContext

/**
 * A fresh LinkMapper with MappingContext(true, null) is built for each item, and its map converts
 * the topic's link.
 */
internal fun TopicContainerData.mapToTopicItem(): SearchTopicItem =
    with(LinkMapper(mappingContext = MappingContext(true, null))) {
        // The first positional argument is a fixed type tag. id, title and link all come from the
        // nested topic, not from the container.
        SearchTopicItem(
            "TopicContainer",
            id = topic.id,
            title = topic.name,
            link = map(topic.link)
        )
    }

/**
 * The section keeps its own id and title. An empty items list gives an empty topicList.
 */
internal fun TopicSectionData.mapToTopicSection(): SearchTopicSection =
    SearchTopicSection(
        "TopicList",
        id = id,
        title = title,
        topicList = items.map { section -> section.mapToTopicItem() }
    )
