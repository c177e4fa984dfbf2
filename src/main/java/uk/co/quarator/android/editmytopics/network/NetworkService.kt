package uk.co.quarator.android.editmytopics.network

/**
 * Fetches the body at a URL as text; a failure is returned, not thrown.
 */
interface NetworkService {
    suspend fun getNetworkResponse(url: String): Result<String>
}
