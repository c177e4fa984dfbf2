package uk.co.quarator.search.config

import uk.co.quarator.search.remote.Request
import uk.co.quarator.search.remote.Response

/**
 * The host app's network for the search configuration: a failed result holds a
 * [uk.co.quarator.search.remote.Failure].
 */
interface ConfigGateway {
    suspend fun makeRequest(request: Request): Result<Response>
}
