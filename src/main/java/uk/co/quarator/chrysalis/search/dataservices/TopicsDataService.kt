package uk.co.quarator.chrysalis.search.dataservices

/**
 * Fetches the search topics data from a URL, or reads it from a given JSON text.
 */
interface TopicsDataService<T> {
    suspend fun getData(url: String): Result<T>

    suspend fun getDummyData(data: String): Result<T>
}
