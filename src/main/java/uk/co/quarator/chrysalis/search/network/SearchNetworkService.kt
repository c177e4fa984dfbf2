package uk.co.quarator.chrysalis.search.network

import uk.co.quarator.search.remote.Request
import uk.co.quarator.search.remote.Response

/**
 * Sends the search screen's requests; a failure is returned as a [uk.co.quarator.search.remote.Failure].
 */
interface SearchNetworkService {
    fun makeSearchRequest(request: Request): Result<Response>
}
