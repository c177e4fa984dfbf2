/*
 * Implements response mapping by dispatching on the schema response subtype. Content responses
 * first resolve swipeable extras under a strict context. Then the caller's strictness is checked,
 * and the items, metadata, trackers and optional page navigation are mapped under a context that
 * carries the caller's flag and the extras. Resolver responses map only their resolved link, using
 * a strict context.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse as SchemaContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResolverResponse as SchemaResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResponseMetadata as SchemaResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel as SchemaStandardResponseModel

class StandardResponseMapperImpl : StandardResponseMapper {

    private fun mapContentResponse(input: SchemaContentResponse, failOnUnrecognisedItems: Boolean): ContentResponse {
        // Swipeable extras are mapped first so the item mappers can resolve swipe presentations against them
        val swipeableContent = MappingContext(true).swipeableMapper().map(input.extras)
        // Every mapper built from this context sees both the caller's flag and the resolved
        // swipeable content.
        val mappingContext = MappingContext(failOnUnrecognisedItems, swipeableContent)

        // The schema's own unrecognised-items marker makes strict mapping fail before any content
        // item is mapped.
        if (input.hasAnyUnrecognisedItems && failOnUnrecognisedItems) {
            throw MappingException()
        }

        // A new item mapper is built per item. Items that map to null are dropped, so five items
        // with two nulls give three, in their original order.
        val contentItems = input.contentItems
                .map { ContentItemMapper(mappingContext).map(it) }
                .filterNotNull()

        // Page navigation is optional, so a missing schema navigation becomes null instead of
        // being mapped.
        return ContentResponse(
                contentItems,
                mapResponseMetadata(input.metadata),
                mappingContext.trackerMapper().map(input.trackers),
                input.pageNavigation?.let { PageNavigationMapper(mappingContext).map(it) }
        )
    }

    /**
     * The third argument is null for every response mapped here, and the other fields are copied
     * unchanged.
     */
    private fun mapResponseMetadata(input: SchemaResponseMetadata): ResponseMetadata =
            ResponseMetadata(
                    input.name,
                    input.allowAdvertising,
                    null,
                    input.lastUpdatedInstant,
                    input.shareUrl
            )

    /**
     * A strict context with no swipeable content is used, so the caller's failOnUnrecognisedItems
     * flag has no effect on resolver responses.
     */
    private fun mapResolverResponse(input: SchemaResolverResponse): ResolverResponse {
        val mappingContext = MappingContext(true)
        return ResolverResponse(mappingContext.linkMapper().map(input.resolvedLink))
    }

    /**
     * The when has no else branch, so each schema response subtype needs a branch here. The flag
     * is passed on only for content responses.
     */
    override fun map(baseResponse: SchemaStandardResponseModel, failOnUnrecognisedItems: Boolean): StandardResponseModel =
            when (baseResponse) {
                is SchemaResolverResponse -> mapResolverResponse(baseResponse)
                is SchemaContentResponse ->
                    mapContentResponse(
                            baseResponse,
                            failOnUnrecognisedItems
                    )
            }
}
