package uk.co.quarator.chrysalis.ablinteractor.repository

import io.reactivex.Observable
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

/**
 * Fetches a response from the network with the config's fetch options and maps it to the business
 * model.
 */
interface RemoteRepository {
    fun fetchBusinessResponse(
        id: String,
        options: FetchOptions,
        failOnUnrecognisedItems: Boolean,
        monitoringContext: MonitoringContext
    ): Observable<StandardResponseModel>
}
