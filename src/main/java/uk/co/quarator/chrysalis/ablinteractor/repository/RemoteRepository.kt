package uk.co.quarator.chrysalis.ablinteractor.repository

import io.reactivex.Observable
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.schema2rubik.RubikBaseResponse
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

/**
 * Fetches a response from the network with the config's fetch options and maps it to the business
 * model, or to the rubik screens' form.
 */
interface RemoteRepository {
    fun fetchBusinessResponse(
        id: String,
        options: FetchOptions,
        failOnUnrecognisedItems: Boolean,
        monitoringContext: MonitoringContext
    ): Observable<StandardResponseModel>

    fun fetchRubikModels(
        id: String,
        options: FetchOptions,
        failOnUnrecognisedOrInvalidItems: Boolean,
        monitoringContext: MonitoringContext
    ): Observable<RubikBaseResponse>
}
