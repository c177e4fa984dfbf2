package uk.co.quarator.search.remote.mappers

import uk.co.quarator.search.models.Metadata
import uk.co.quarator.search.models.QueryResult
import uk.co.quarator.search.models.QueryResultMetadata
import uk.co.quarator.search.models.SearchJson
import uk.co.quarator.search.models.SearchResult
import uk.co.quarator.search.models.SearchResultImage
import uk.co.quarator.search.models.SearchResultItem
import uk.co.quarator.search.models.SearchResultTracking

/**
 * Maps a network response DTO ([SearchJson]) to a domain Query Results ([QueryResult]).
 *
 * This assumes `data` and `metadata` are present in the remote result; missing `items`
 * map to an empty list.
 *
 * @return The domain [QueryResult] object.
 */
fun SearchJson.toQueryResult(): QueryResult {
    val qrMetadata: QueryResultMetadata = data.metadata.toQueryResultMetadata()
    // A missing items list maps to an empty list rather than failing. Every item gets the same
    // userCookieId and placeholder aspect ratio, taken from the response metadata.
    val qrItems: List<SearchResult> = data.items?.map { item ->
        item.toSearchResult(
            apiResponseId = data.metadata.userCookieId,
            aspectRatio = data.metadata.placeholderImageAspectRatio
        )
    }.orEmpty()
    return QueryResult(metadata = qrMetadata, results = qrItems)
}

/**
 * Maps a [Metadata] to a [QueryResultMetadata].
 *
 * @return A domain [QueryResultMetadata] object.
 */
fun Metadata.toQueryResultMetadata(): QueryResultMetadata {
    return QueryResultMetadata(
        totalResults = this.totalResults,
        userCookieId = this.userCookieId,
        pageSize = this.pageSize,
        offset = this.offset,
    )
}

/**
 * Maps a remote search result item ([SearchResultItem]) to a domain search result ([SearchResult]).
 *
 * This handles nested mapping for Image and Tracking.
 *
 * @param apiResponseId The response ID, required for [SearchResultTracking].
 * @param aspectRatio The placeholder image aspect ratio, required for [SearchResultImage].
 * @return A domain [SearchResult] object.
 */
fun SearchResultItem.toSearchResult(apiResponseId: String, aspectRatio: Float): SearchResult {
    // With no image the result has a null image. The aspect ratio always comes from the metadata
    // placeholder value, never from the image itself.
    val searchImage: SearchResultImage? = this.image?.let { imageJson ->
        SearchResultImage(
            imageJson.url,
            aspectRatio,
            imageJson.description
        )
    }

    // apiResponseId is the caller-supplied metadata
    // userCookieId, so all items in one response share it.
    val searchTracking: SearchResultTracking? = this.tracking?.let { trackingJson ->
        SearchResultTracking(
            resourceId = trackingJson.resourceId,
            attribution = trackingJson.attribution,
            timestamp = trackingJson.timestamp,
            name = trackingJson.name,
            apiResponseId = apiResponseId,
        )
    }

    return SearchResult(
        identifier = this.identifier,
        headline = this.title,
        secondaryLine = this.subtitle,
        image = searchImage,
        url = this.url,
        tracking = searchTracking,
        description = this.description,
    )
}
