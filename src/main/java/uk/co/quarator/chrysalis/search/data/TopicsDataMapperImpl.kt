/*
 * Turns a parsed cold-state response into a ColdStateResponse wrapped in a Result. Sections and
 * containers are converted by the extension mappers, and trackers are converted by TrackerMapper.
 * A response of any other type becomes a failure instead of an exception.
 */
package uk.co.quarator.chrysalis.search.data

import java.io.IOException
import uk.co.quarator.chrysalis.search.model.ColdStateResponse
import uk.co.quarator.chrysalis.search.network.UnknownDataMappingException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ColdStateResponseData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.TopicContainerData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.TopicSectionData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.UnrecognisedMenuItemData
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.TrackerMapper

internal class TopicsDataMapperImpl : TopicsDataMapper<ColdStateResponse> {
    /**
     * The response type is generic, so the mapping is chosen at runtime. For example, passing a
     * String takes the else branch and returns Result.failure(UnknownDataMappingException).
     */
    override fun <DataResponse> mapDataResponseToDisplayItems(response: DataResponse): Result<ColdStateResponse> =
        when (response) {
            is ColdStateResponseData -> {
                // An unrecognised menu item throws an IOException inside map. Nothing here catches
                // it, so it leaves this function as an exception rather than as a Result.failure.
                Result.success(
                    ColdStateResponse(
                        items = response.items.map { responseItem ->
                            when (responseItem) {
                                is TopicSectionData -> responseItem.mapToTopicSection()

                                is TopicContainerData -> responseItem.mapToTopicItem()

                                is UnrecognisedMenuItemData -> throw IOException(
                                    "Unrecognised search topicItem: $responseItem"
                                )
                            }
                        },
                        trackers = with(TrackerMapper()) {
                            // If the response has no trackers, trackers is null. Otherwise the
                            // whole list is mapped in one call.
                            response.trackers?.let { trackersToMap ->
                                map(
                                    trackers = trackersToMap
                                )
                            }
                        }
                    )
                )
            }

            else -> Result.failure(
                exception = UnknownDataMappingException
            )
        }
}
