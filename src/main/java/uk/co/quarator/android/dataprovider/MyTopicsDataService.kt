package uk.co.quarator.android.dataprovider

/**
 * Fetches the body at an endpoint and decodes it into T; network and parse errors come back as a
 * failed Result.
 */
interface MyTopicsDataService<T> {
    suspend fun getData(endpoint: String): Result<T>
}
