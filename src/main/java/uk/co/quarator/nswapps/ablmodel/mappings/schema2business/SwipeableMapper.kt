/*
 * Converts schema swipeable extras into business SwipeableContent. The extras id is copied, and
 * each schema item becomes a SwipeItem whose link and tracked events go through mappers taken from
 * the shared MappingContext.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.SwipeItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.SwipeableContent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResponseExtra
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.SwipeableContent as SchemaSwipeableContent

class SwipeableMapper(val mappingContext: MappingContext) {

    fun mapSwipeableContent(input: SchemaSwipeableContent): SwipeableContent {
        val extrasId = input.extrasId
        val swipeItems = input.items
        // Items keep their input order.
        return SwipeableContent(extrasId, swipeItems.map { SwipeItem(it.swipeItemId,
            mappingContext.linkMapper().map(it.link),
            mappingContext.trackedEventMapper().map(it.trackedEvents)) })
    }

    fun map(extras: List<ResponseExtra>?): List<SwipeableContent>? {
        // A null extras list gives null, not an empty list.
        return extras?.mapNotNull {
            when (it) {
                is SchemaSwipeableContent -> mapSwipeableContent(it)
            }
        }
    }
}
