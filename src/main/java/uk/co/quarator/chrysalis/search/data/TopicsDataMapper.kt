package uk.co.quarator.chrysalis.search.data

/**
 * Maps a fetched topics response to the items the search screen shows.
 */
interface TopicsDataMapper<T> {
    fun <DataResponse> mapDataResponseToDisplayItems(response: DataResponse): Result<T>
}
