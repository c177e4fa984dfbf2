/*
 * A search menu entry for one topic, carrying its id, title and link.
 */
package uk.co.quarator.chrysalis.search.model

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class SearchTopicItem(
    override val type: String,
    val id: String,
    val title: String,
    val link: Link,
) : SearchMenuItem
